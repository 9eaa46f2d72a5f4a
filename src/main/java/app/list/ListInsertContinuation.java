/*
 * Coroutine body that prepends one Episode to a list held in MutableState, finishing in a single
 * step without suspending.
 */
package app.list;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.content.Episode;

public final class ListInsertContinuation extends jvminternal.SuspendLambda implements Function2 {
    public final MutableState state;
    public final Episode item;

    public ListInsertContinuation(MutableState mutableState, Episode episode, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.item = episode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListInsertContinuation(this.state, this.item, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it with
        // Unit, so one instance can be launched repeatedly.
        return ((ListInsertContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The current list is copied and the copy written back instead of mutating it, so the old
        // value stays untouched for anyone holding it. For [B, C] and item A the state becomes [A,
        // B, C]. No duplicate check is made.
        ArrayList mutableList = new ArrayList((List) this.state.getValue());
        mutableList.add(0, this.item);
        this.state.setValue(mutableList);
        return Unit.INSTANCE;
    }
}
