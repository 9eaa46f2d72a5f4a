package components

import androidx.compose.runtime.internal.ComposableLambda

/** The label content of the tokens dialogs' second (close) button. */
object StateLambdas {
    val buttonContent: ComposableLambda
        get() = app.compose.TransparentButtonContent as ComposableLambda
}
