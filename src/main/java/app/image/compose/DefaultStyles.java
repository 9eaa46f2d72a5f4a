/*
 * Holds one shared composable lambda built from DefaultAction.instance under a fixed key.
 */
package app.image.compose;

public abstract class DefaultStyles {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultConfig = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-993016381, false, DefaultAction.instance);
}
