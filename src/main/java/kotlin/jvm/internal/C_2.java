package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.Ref.BooleanRef under the minified name: the box a lambda writes a captured
 * boolean through (a = element). The int is R8's class id of the merged Ref classes; nothing
 * reads it.
 */
public final class C_2 {
    public boolean a;

    public C_2(int classId) {
    }
}
