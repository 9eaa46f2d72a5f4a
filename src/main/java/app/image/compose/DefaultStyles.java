package app.image.compose;

public abstract class DefaultStyles {

    /**
     * One shared instance, built once when the class loads and reused by every caller.
     */
    public static final f0.b_2 defaultConfig = new f0.b_2(-993016381, DefaultAction.instance, false);
}
