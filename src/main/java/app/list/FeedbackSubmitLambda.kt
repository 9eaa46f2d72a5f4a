package app.list

import androidx.compose.runtime.MutableState

/** The feedback form's submit: hands the form's text and its three reasons, as they are now, to onSubmit. */
class FeedbackSubmitLambda(
    private val onSubmit: Function1<*, *>,
    private val text: MutableState<*>,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as (Any?) -> Any?)(SubmitState(text.value as String, first.value as Boolean, second.value as Boolean, third.value as Boolean))
    }
}
