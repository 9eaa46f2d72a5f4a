/*
 * A suspend lambda that turns a list of anonymized hint models into UI models and publishes them
 * as the view model's suggestions. invoke binds the incoming list through create to a new
 * instance, then runs invokeSuspend. invokeSuspend maps each hint's text and replaces the state
 * value in one step.
 */
package app.actions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.cyridex.aisearch.models.hints.HintAnonymize;

public final class HintsMapper extends ContinuationImpl implements Function2 {
    public final SearchViewModel viewModel;
    public Object hints;

    public HintsMapper(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HintsMapper hintsMapper = new HintsMapper(this.viewModel, continuation);
        hintsMapper.hints = obj;
        return hintsMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a List; anything else throws ClassCastException before create runs.
        return ((HintsMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<HintAnonymize> iterable = (List) this.hints;
        SearchViewModel searchViewModel = this.viewModel;
        // Presizes the list to the input size when the input is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HintAnonymize hintAnonymize : iterable) {
            arrayList.add(new HintAnonymizeUi(hintAnonymize.getText_iNKjD_A()));
        }
        MutableStateFlow mapStore = searchViewModel.suggestionsState;
        // The whole list is replaced, so an empty input clears the suggestions.
        mapStore.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
