package app.kinds

import app.naming.PackageFqName

/** The kind of function references, kotlin.reflect.KFunction0, ... */
class ThirdKind private constructor() : Kind(PackageFqName("kotlin.reflect"), "KFunction") {
    companion object {
        @JvmField
        val INSTANCE = ThirdKind()
    }
}
