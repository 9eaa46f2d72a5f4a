/*
 * Resume object for ModelsViewModel.checkModelsPremium: on resume it records the result, sets
 * label's top bit and calls checkModelsPremium again with null, null, false and itself.
 */
package app.chat.attach;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.cyridex.aisearch.models.conversation.ModelName;

/**
 * Fields L$0 to L$4, Z$0 and Z$1 are public slots that invokeSuspend never touches; only owner
 * code reads or writes them.
 */
public final class SearchContinuationA extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public int label;
    public boolean Z$1;
    public Object result;
    public ModelName L$4;
    public List L$3;
    public final ModelsViewModel owner;

    public SearchContinuationA(
            ModelsViewModel owner,
            ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.checkModelsPremium(null, null, false, this);
    }

}
