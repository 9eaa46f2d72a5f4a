/*
 * Exposes Android's callback-based MeasurementManager calls as suspend functions. Each working
 * call suspends on a cancellable continuation and hands the manager a TaskExecutor(0) and a
 * ContinuationReceiver wrapped around that continuation. The coroutine resumes when the manager
 * reports back through that receiver.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.executor.TaskExecutor
import app.outcome.ContinuationReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

public abstract class MeasurementApi(
    public val measurementManager: MeasurementManager
) {
    public open suspend fun registerSource(source: NavigationLambda): Unit =
        suspendCancellableCoroutine {
            // Fails as soon as the continuation has been set up.
            throw NullPointerException()
        }

    /**
     * The Int result is whatever getMeasurementApiStatus delivers to the ContinuationReceiver.
     */
    public open suspend fun fetchStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(TaskExecutor(0), ContinuationReceiver(continuation))
        }

    public open suspend fun registerSource(source: SourceRequest) {
        // Runs SourceRegistrationBlock, given this API, in a child scope, so the call returns only
        // after that block and any coroutines it starts have finished.
        coroutineScope(SourceRegistrationBlock(this, null))
    }

    /**
     * A null inputEvent is passed through to the manager unchanged.
     */
    public open suspend fun registerSource(source: Uri, inputEvent: InputEvent?): Unit =
        suspendCancellableCoroutine { continuation ->
            measurementManager.registerSource(source, inputEvent, TaskExecutor(0), ContinuationReceiver(continuation))
        }

    /**
     * Completes with Unit once the manager reports the trigger registration through the receiver.
     */
    public open suspend fun registerTrigger(trigger: Uri): Unit =
        suspendCancellableCoroutine { continuation ->
            measurementManager.registerTrigger(trigger, TaskExecutor(0), ContinuationReceiver(continuation))
        }

    public open suspend fun registerTrigger(trigger: TriggerRequest): Unit =
        suspendCancellableCoroutine {
            // Fails as soon as the continuation has been set up.
            throw NullPointerException()
        }

    public open suspend fun registerRedirect(registrationRedirect: RedirectRequest): Unit =
        suspendCancellableCoroutine {
            // Fails as soon as the continuation has been set up.
            throw NullPointerException()
        }
}
