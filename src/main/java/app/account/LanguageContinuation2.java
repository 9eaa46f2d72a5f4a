/*
 * Saved state for FlowStepper.emit, holding a FlowCollector, a Lang, two labels and the last
 * result; resuming calls emit with a null value and itself.
 */
package app.account;

import app.collectors.FlowStepper;
import org.cyridex.aisearch.models.Lang;

public final class LanguageContinuation2 extends H7.c_2 {

    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public Lang L$1;
    public int label2;
    public final FlowStepper this$0;

    public LanguageContinuation2(FlowStepper flowStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only label gets the sign bit here; label2 is left untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
