/*
 * Keeps the result and label for a FlowMapper.emit call and re-enters emit with a null value and
 * itself when resumed.
 */
package app.account;

public final class FetchContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FetchContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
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
