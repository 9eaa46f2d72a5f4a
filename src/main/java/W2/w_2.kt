package W2

/** WorkManager's logger (androidx.work.Logger): its static tag helper under R8's names. */
object w_2 {
    /** androidx.work.Logger.tagWithPrefix: the tag WorkManager logs under ("WM-" + a shortened name). */
    @JvmStatic
    fun f(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
