/*
 * Holds the state of a suspended FlowMapper.emit so it can resume with its value.
 */
package app.account;

public final class ThreadFetchContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadFetchContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // OR with Integer.MIN_VALUE: label 2 becomes 0x80000002, step kept.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
