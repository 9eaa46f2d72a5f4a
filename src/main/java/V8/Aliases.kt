package V8

/** A Kotlin type. */
typealias x_2 = app.types2.AbstractKotlinType
