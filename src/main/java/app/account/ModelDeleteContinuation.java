/*
 * Holds the suspended state of ModelSelector.toggleMode so the toggle can resume after suspending.
 */
package app.account;

public final class ModelDeleteContinuation extends H7.c_2 {
    public final ModelSelector owner;
    public Object result;
    public int label;

    public ModelDeleteContinuation(ModelSelector modelSelector, H7.c_2 continuation) {
        super(continuation);
        this.owner = modelSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner's toggleMode is re-entered with this frame as its only argument.
        return this.owner.toggleMode(this);
    }
}
