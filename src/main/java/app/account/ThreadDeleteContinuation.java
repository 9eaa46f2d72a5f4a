/*
 * Keeps the suspended state of a FlowMapper.emit call until it resumes.
 */
package app.account;

public final class ThreadDeleteContinuation extends H7.c_2 {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public ThreadDeleteContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value, so the resumed emit relies on this frame only.
        return this.owner.emit(null, this);
    }
}
