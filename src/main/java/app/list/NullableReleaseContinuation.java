/*
 * Coroutine body that hides the software keyboard once and completes without suspending; unlike
 * SyncConversationAction, it accepts a null controller.
 */
package app.list;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NullableReleaseContinuation extends jvminternal.SuspendLambda implements Function2 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController owner;

    public NullableReleaseContinuation(androidx.compose.ui.platform.SoftwareKeyboardController resourceHandle, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = resourceHandle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NullableReleaseContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the supplied continuation and runs its body at once with Unit as
        // the result.
        return ((NullableReleaseContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by the incoming result before any work is done.
        ResultKt.throwOnFailure(obj);
        androidx.compose.ui.platform.SoftwareKeyboardController resourceHandle = this.owner;
        // A null controller makes the body a no-op, so callers may pass the controller even when
        // none is available.
        if (resourceHandle != null) {
            resourceHandle.hide();
        }
        return Unit.INSTANCE;
    }
}
