/*
 * Resume state for FlowMapper.emit: it stores the last result and label, then calls emit with a
 * null value and itself so that call proceeds from this object.
 */
package app.account;

public final class CounterContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final FlowMapper this$0;

    public CounterContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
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
