package G9

/** Minified kotlinx.serialization ObjectSerializer (internal to that library): c = the object's annotations. */
class A_2(@JvmField val c: List<Annotation>)
