package app.delegates

/** Shows the system rate-review dialog; onShown runs once it was shown, onClosed once it closed. */
interface RateUsManager {
    fun show(onShown: () -> Unit, onClosed: () -> Unit)
}
