/*
 * Keeps the suspended state of ModelSelector.selectModel, saving a ModelName and a ModelSelector
 * across the suspension.
 */
package app.account;

import org.cyridex.aisearch.models.conversation.ModelName;

public final class ModelNameContinuation extends H7.c_2 {
    public ModelName modelName;
    public final ModelSelector owner;
    public ModelSelector selector;
    public Object result;
    public int label;

    public ModelNameContinuation(ModelSelector modelSelector, H7.c_2 continuation) {
        super(continuation);
        this.owner = modelSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null replaces the model argument here, so the saved modelName field carries it instead.
        return this.owner.selectModel(null, this);
    }
}
