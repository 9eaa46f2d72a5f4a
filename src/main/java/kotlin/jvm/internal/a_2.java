package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under another minified name, with R8's order of the
 * constructor's arguments: (arity, flags, owner, receiver, name, signature); [a] is the bound
 * receiver.
 */
public class a_2 extends FunctionReferenceImpl {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
