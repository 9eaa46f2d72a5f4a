package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under the minified name, with R8's order of the
 * constructor's arguments: (arity, flags, owner, receiver, name, signature).
 */
public class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
