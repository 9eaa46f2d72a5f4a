package G9

/** kotlinx.serialization's JsonContentPolymorphicSerializer under its minified name. */
typealias N_2<T> = kotlinx.serialization.json.JsonContentPolymorphicSerializer<T>
