/*
 * Runs one of three bodies chosen by caseIndex and casts the untyped first, second and third
 * values to what that body needs, so a mismatched value throws ClassCastException only when invoke
 * runs. Case 0 passes a snapshot's text to a callback, and case 1 picks between two callbacks by
 * error type. Every other index forwards a scroll state, a scope and a callback to BannerMapper.
 */
package app.ui.handlers

import app.di6.CoroutineScope
import app.image.compose.ErrorType
import app.ui3.ScrollState
import input.ConversationSnapshot
import kotlin.jvm.internal.Ref
import mapping.BannerMapper
import runtime.TextEvent

class DispatchAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,   // selects which body runs
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // if (flag) onDone(text of the state's value)
                val flag = first as Ref.BooleanRef
                if (flag.element){
                    val flow = third as TextEvent

                    // Reached only when the flag is true; a false flag leaves third uncast and
                    // onDone uncalled.
                    val extractText = flow.value as ConversationSnapshot
                    val extractText1 = extractText.annotated.text

                    @Suppress("UNCHECKED_CAST")
                    val onDone = second as (String) -> Any?
                    onDone.invoke(extractText1)
                }
                return
            }
            // A null first passes the nullable cast and, like any error type other than
            // PROCESS_IMAGE_FAILURE, runs third.
            1 -> {
                // runs the first callback on an image processing failure, else the second
                first as ErrorType?
                if (first == ErrorType.PROCESS_IMAGE_FAILURE){
                    (second as Function0<*>).invoke()
                }else {
                    (third as Function0<*>).invoke()
                }
                return
            }
            else -> {
                // hands the state, scope and callback to the mapper
                val scrollState =  (first as ScrollState)
                val scope =  (second as CoroutineScope)
                @Suppress("UNCHECKED_CAST")
                val callback =  (third as () -> Unit)
                BannerMapper.launchAction(scrollState, scope, callback)
            }
        }
    }
}
