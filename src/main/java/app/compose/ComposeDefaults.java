/*
 * Holds one shared composable lambda, DEFAULT_STYLE, created once at class load around
 * NavigationLambda.INSTANCE.
 */
package app.compose;

public abstract class ComposeDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_STYLE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-298200690, false, NavigationLambda.INSTANCE);

    public ComposeDefaults() {

    }
}
