/*
 * Saves the last result and label of a FlowMapper.emit call and resumes by calling emit with a
 * null value and itself.
 */
package app.account;

public final class SyncContinuation2 extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public SyncContinuation2(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
