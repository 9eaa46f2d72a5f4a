/*
 * Keeps one shared ComposableLambda around EmptyItemContent.INSTANCE, created once when the class
 * initialises.
 */
package app.list;

public abstract class ComposableHolderB {
    public static final androidx.compose.runtime.internal.ComposableLambda cached = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(909412733, false, EmptyItemContent.INSTANCE);
}
