package components

/** The label content of the tokens dialogs' second (close) button. */
object StateLambdas {
    @Suppress("UNCHECKED_CAST")
    val buttonContent: Function4<Any?, Any?, Any?, Any?, Any?>
        get() = app.compose.TransparentButtonContent as Function4<Any?, Any?, Any?, Any?, Any?>
}
