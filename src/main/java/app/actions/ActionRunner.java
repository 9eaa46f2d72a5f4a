/*
 * Acts as a no-argument callback that starts a coroutine in the stored scope and then immediately
 * runs onDone. The variant picks the job type, and each job gets the same launcher and validator
 * function along with a null continuation.
 */
package app.actions;

import app.di6.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import app.list.CallbackDeliverJob;
import app.list.ResultDeliverJob;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Function0 onDone;
    /**
     * Holds the ActivityResultLauncher handed to every launched job, whatever the field name
     * suggests.
     */
    public final ActivityResultLauncher scope;
    public final Function1 validator;
    public final CoroutineScope coroutineScope;

    public ActionRunner(CoroutineScope coroutineScope, Function0 function0, ActivityResultLauncher deferredResult, Function1 function1, int i) {
        this.variant = i;
        this.coroutineScope = coroutineScope;
        this.onDone = function0;
        this.scope = deferredResult;
        this.validator = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 starts SuspendAction, 1 starts ResultDeliverJob, and every other value,
        // negatives included, starts CallbackDeliverJob. onDone is called as soon as launch
        // returns, before the job has run.
        switch (this.variant) {
            case 0:
                CoroutineBuilders.launch(this.coroutineScope, null, null, new SuspendAction(this.scope, this.validator, null), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineBuilders.launch(this.coroutineScope, null, null, new ResultDeliverJob(this.scope, this.validator, null), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineBuilders.launch(this.coroutineScope, null, null, new CallbackDeliverJob(this.scope, this.validator, null), 3);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
