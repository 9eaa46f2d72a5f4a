package app.list;

public abstract class ComposableHolderB {
    /**
     * Created once at class load and reused; it wraps the single EmptyItemContent instance.
     */
    public static final composable.ComposableLambdaImpl cached = new composable.ComposableLambdaImpl(909412733, EmptyItemContent.instance, false);
}
