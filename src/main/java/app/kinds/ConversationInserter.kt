package app.kinds

import app.naming.PackageFqName

/** The kind of suspend function references, kotlin.reflect.KSuspendFunction0, ... */
class ConversationInserter private constructor() : Kind(PackageFqName("kotlin.reflect"), "KSuspendFunction") {
    companion object {
        @JvmField
        val INSTANCE = ConversationInserter()
    }
}
