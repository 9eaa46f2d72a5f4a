package descriptors

import app.types2.AbstractKotlinType

/** The built-in types of a module. */
class BuiltIns(val nothingType: AbstractKotlinType)
