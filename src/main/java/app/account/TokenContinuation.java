/*
 * Keeps the result and label for ResultMapper.emit and, when resumed, calls emit again with a null
 * value and this object.
 */
package app.account;

public final class TokenContinuation extends H7.c_2 {

    public Object result;
    public int label;
    public final ResultMapper this$0;

    public TokenContinuation(ResultMapper resultMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = resultMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
