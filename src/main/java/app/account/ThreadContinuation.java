/*
 * Holds the suspended state of FlowMapper.emit across a suspension.
 */
package app.account;

public final class ThreadContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, keeping the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
