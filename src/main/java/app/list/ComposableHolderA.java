/*
 * Holds one ComposableLambda around PlaceholderContent.instance, built once at class
 * initialisation and then shared.
 */
package app.list;

public abstract class ComposableHolderA {
    public static final androidx.compose.runtime.internal.ComposableLambda cached = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1767534823, false, PlaceholderContent.instance);
}
