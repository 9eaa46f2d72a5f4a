/*
 * Builds the feedback form's text field and reason checkbox. Each public function runs a private
 * composable lambda with the composer and change flags its caller hands in, so the input composes
 * inside the caller's composition. State and callbacks arrive untyped and are cast inside the
 * lambdas. The text state must hold a String and each checkbox state a Boolean, and the callbacks
 * must take those types. The inputs keep no state of their own: each shows what its MutableState
 * holds and only reports changes.
 */
package app.ui.inputs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.R
import app.content.Episode

// The negative-feedback form's inputs (app/list/FeedbackContent.kt kind 0), called with the caller's composer.

/** The form's text (state, a String): each edit goes to onTextChange, the keyboard's Done to onDone. */
fun FeedbackTextField(modifier: Modifier, state: MutableState<*>, onTextChange: Function1<*, *>, onDone: Function1<*, *>, composer: Composer, changed: Int) {
    (textField as ComposableLambda).invoke(modifier, state, onTextChange, onDone, composer, changed)
}

/** One reason of the form: checked while state (a Boolean) is true; a tap hands the new value to onChange. */
fun FeedbackCheckbox(modifier: Modifier, state: MutableState<*>, label: Episode, onChange: Function1<*, *>, composer: Composer, changed: Int) {
    (checkbox as ComposableLambda).invoke(modifier, state, label, onChange, composer, changed)
}

/**
 * The field shows state's text and never writes it back itself. An edit reaches the screen only
 * when onTextChange stores it, and Done runs onDone with the keyboard action scope as its
 * argument.
 */
@Suppress("UNCHECKED_CAST")
private val textField: @Composable (Modifier, MutableState<*>, Function1<*, *>, Function1<*, *>) -> Unit = { modifier, state, onTextChange, onDone ->
    OutlinedTextField(
        value = state.value as String,
        onValueChange = onTextChange as (String) -> Unit,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(R.string.feedback_text_hint)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit),
    )
}

/**
 * The whole row is toggleable, so tapping the label flips the reason as well. The new value goes
 * to onChange, and state changes only if onChange stores it.
 */
@Suppress("UNCHECKED_CAST")
private val checkbox: @Composable (Modifier, MutableState<*>, Episode, Function1<*, *>) -> Unit = { modifier, state, label, onChange ->
    val checked = state.value as Boolean
    val change = onChange as (Boolean) -> Unit
    Row(modifier = modifier.fillMaxWidth().toggleable(value = checked, onValueChange = change), verticalAlignment = Alignment.CenterVertically) {
        // A null onCheckedChange leaves the tap to the row's toggleable, so one tap is not handled
        // twice.
        Checkbox(checked = checked, onCheckedChange = null)
        // The label is an Episode turned to text at composition time.
        Text(label.asString())
    }
}
