package app.callbacks

/** A click that calls callback (app/list/VisibilityContent.kt kind 7: the confirm bar's dismiss). */
class CallbackWrapper(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
