package app.ui.handlers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// The names the merged input handlers use for library members.

/** The field value's text with its styles. */
internal val TextFieldValue.annotated: AnnotatedString get() = annotatedString

/** The disposal of an effect that has nothing to undo (an empty onDispose). */
class DisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
