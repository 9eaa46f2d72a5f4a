/*
 * Suspend state for FlowMapper.emit; on resume it records the result, marks label and calls emit
 * again with a null value and itself.
 */
package app.account;

public final class HistoryContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public HistoryContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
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
