package androidx.compose.foundation.layout;

/** BoxScopeInstance under its minified name: [a] is the scope of a Box. */
public final class a_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private a_2() {
    }
}
