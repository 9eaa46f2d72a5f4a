package app.prompts

/** The label of the prompt dialog's second button (app.settings2's transparent button label). */
object PromptLambdas {
    val buttonContent: Q7.o_2 get() = app.settings2.TransparentButtonContent
}
