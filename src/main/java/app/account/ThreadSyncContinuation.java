/*
 * Holds the suspended state of FlowMapper.emit for resumption after it suspends.
 */
package app.account;

public final class ThreadSyncContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadSyncContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The top bit is added to label; its step number stays in the low bits.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
