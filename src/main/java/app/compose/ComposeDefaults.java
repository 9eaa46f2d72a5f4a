package app.compose;

public abstract class ComposeDefaults {
    /**
     * Created once at class load and shared by every user of this field.
     */
    public static final f0.b_2 DEFAULT_STYLE = new f0.b_2(-298200690, NavigationLambda.INSTANCE, false);

    public ComposeDefaults() {

    }
}
