package screen

/** Something a screen detaches and releases when it goes (ActionDispatcher ids 21 and 22). */
interface ScreenController {
    fun detach()
    fun release()
    fun clear()
}
