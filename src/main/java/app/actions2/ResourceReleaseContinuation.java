/*
 * Coroutine body that, when run, hides the software keyboard through the controller captured at
 * construction and does nothing when that controller is null. invoke builds a fresh copy bound to
 * the given continuation through create and runs it at once with Unit as the resumed value; the
 * body makes no suspending call, so it finishes in that single step.
 */
package app.actions2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import suspension.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hides the keyboard through its controller when one is present.
 */

public final class ResourceReleaseContinuation extends ContinuationImpl implements Function2 {
    public final SoftwareKeyboardController resource;

    public ResourceReleaseContinuation(SoftwareKeyboardController resourceHandle, Continuation continuation) {
        super(2, continuation);
        this.resource = resourceHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance carrying the same controller.
        return new ResourceReleaseContinuation(this.resource, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceReleaseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed value is rethrown here, so hide() runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        SoftwareKeyboardController resourceHandle = this.resource;
        if (resourceHandle != null) {
            resourceHandle.hide();
        }
        return Unit.INSTANCE;
    }
}
