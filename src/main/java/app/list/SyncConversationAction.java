/*
 * Coroutine body that hides the software keyboard and completes in one step without suspending.
 */
package app.list;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SyncConversationAction extends jvminternal.SuspendLambda implements Function2 {
    /**
     * Must be non-null, because the body calls hide on it without a check, unlike
     * NullableReleaseContinuation.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController store;

    public SyncConversationAction(androidx.compose.ui.platform.SoftwareKeyboardController resourceHandle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = resourceHandle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncConversationAction(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a copy bound to the new continuation and runs it with Unit.
        return ((SyncConversationAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before hide is called.
        ResultKt.throwOnFailure(obj);
        this.store.hide();
        return Unit.INSTANCE;
    }
}
