package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.Ref.FloatRef under the minified name: the box a lambda reads a captured float
 * through (a = element).
 */
public final class D_2 {
    public float a;

    public D_2() {
    }
}
