/*
 * Holds the suspended state of a FlowMapper.emit call so it can carry on later.
 */
package app.account;

public final class ThreadRefreshContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadRefreshContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null stands in the value slot, so needed state must live in this frame.
        return this.owner.emit(null, this);
    }
}
