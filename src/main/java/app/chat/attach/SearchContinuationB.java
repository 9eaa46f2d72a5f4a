/*
 * Resume object for ModelsViewModel.ensureModelAvailable: on resume it saves the result, marks
 * label with its highest bit and calls ensureModelAvailable again with false, four nulls and
 * itself.
 */
package app.chat.attach;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuationB extends ContinuationImpl {

    public Object result;
    public int label;
    public final ModelsViewModel owner;

    public SearchContinuationB(
            ModelsViewModel owner,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Low bits survive the OR, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;

        return this.owner.ensureModelAvailable(
                false,
                null,
                null,
                null,
                null,
                this
        );
    }

}
