/*
 * Coroutine body that reads the current dialog state once. When that state is a
 * NotificationDialog, it launches the given ActivityResultLauncher with the dialog's permission
 * string. A HiddenDialog does nothing, and any other state type throws NoWhenBranchException.
 * create copies both captured references into a new instance, and invoke runs that instance at
 * once, ignoring the scope argument.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

import base.NoWhenBranchException;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

public final class StateFlowTextConsumer extends ContinuationImpl implements Function2 {
    public final State $stateFlow;
    public final ActivityResultLauncher $this_getPermissionText;

    public StateFlowTextConsumer(State conversationFlowSource, ActivityResultLauncher deferredResult, Continuation continuation) {
        super(2, continuation);
        this.$stateFlow = conversationFlowSource;
        this.$this_getPermissionText = deferredResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept; only the two captured references carry over.
        return new StateFlowTextConsumer(this.$stateFlow, this.$this_getPermissionText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StateFlowTextConsumer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state is read when the body runs, so the value acted on is the one current at that
        // moment.
        ConversationDeleter conversationDeleter = (ConversationDeleter) this.$stateFlow.getValue();
        if (conversationDeleter instanceof NotificationDialog) {
            String permission = ((NotificationDialog) conversationDeleter).getPermission();
            // Only the permission string is sent. The outcome arrives through the launcher's own
            // registered callback, not here.
            this.$this_getPermissionText.launch(permission);
        } else if (!(conversationDeleter instanceof HiddenDialog)) {
            throw new NoWhenBranchException(0);
        }
        return Unit.INSTANCE;
    }
}
