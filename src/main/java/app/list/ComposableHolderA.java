package app.list;

public abstract class ComposableHolderA {
    /**
     * Created once at class load and reused; it wraps the single PlaceholderContent instance.
     */
    public static final composable.ComposableLambdaImpl cached = new composable.ComposableLambdaImpl(-1767534823, PlaceholderContent.instance, false);
}
