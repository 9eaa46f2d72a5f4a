/*
 * Holds the suspended state of FlowStepper.emit, keeping the selected language and downstream
 * collector across the suspension.
 */
package app.account;

import app.collectors.FlowStepper;
import org.cyridex.aisearch.models.SelectedLang;

public final class LanguageContinuation extends H7.c_2 {
    public int label;
    public final FlowStepper owner;
    public Object result;
    public SelectedLang selectedLanguage;
    public kotlinx.coroutines.flow.FlowCollector collector;

    public LanguageContinuation(FlowStepper flowStepper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so the low bits still give the step to
        // resume at.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
