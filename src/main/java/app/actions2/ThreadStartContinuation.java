/*
 * Coroutine body that, when run, builds a SendMessageAction from the owning view model, the
 * conversation id and the value 1, and passes it to checkLimit on the view model's stateMarker
 * cast to a limit tracker. invoke creates a copy bound to the caller's continuation and runs it
 * immediately with Unit; the body makes no suspending call, so it completes in one step.
 */
package app.actions2;

import app.account.PremiumLimitTracker;

import kotlin.coroutines.Continuation;
import suspension.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands a {@link SendMessageAction} for the conversation
 * to the view model's limit tracker.
 */

public final class ThreadStartContinuation extends ContinuationImpl implements Function2 {
    public final ConversationViewModel owner;
    public final String conversationId;

    public ThreadStartContinuation(ConversationViewModel conversationViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = conversationViewModel;
        this.conversationId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured values are copied, so every start runs on its own instance for the same
        // conversation.
        return new ThreadStartContinuation(this.owner, this.conversationId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadStartContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resumed value is rethrown before any action is built or handed over.
        ResultKt.throwOnFailure(obj);
        ((PremiumLimitTracker) this.owner.stateMarker).checkLimit(new SendMessageAction(this.owner, this.conversationId, 1));
        return Unit.INSTANCE;
    }
}
