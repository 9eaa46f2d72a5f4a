package app.kinds

import app.naming.PackageFqName

/** The kind of suspend functions, kotlin.coroutines.SuspendFunction0, ... */
class SecondKind private constructor() : Kind(PackageFqName("kotlin.coroutines"), "SuspendFunction") {
    companion object {
        @JvmField
        val INSTANCE = SecondKind()
    }
}
