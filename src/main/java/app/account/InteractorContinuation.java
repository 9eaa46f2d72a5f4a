/*
 * Holds the suspended state of HintMapper.emit so emission can resume with its awaited value.
 */
package app.account;

public final class InteractorContinuation extends H7.c_2 {
    public final HintMapper owner;
    public Object result;
    public int label;

    public InteractorContinuation(HintMapper hintMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = hintMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit set, low bits kept: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
