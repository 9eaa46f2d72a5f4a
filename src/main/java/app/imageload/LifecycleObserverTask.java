/*
 * Binds a coroutine Job to an Android Lifecycle. start registers this object as an observer,
 * onDestroy cancels the job, and unregister removes the observer again. execute hands the
 * lifecycle and request state to R3.e_2.a and returns either the coroutine suspension marker or
 * Unit.
 */
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import x3.r;

public final class LifecycleObserverTask implements LifecycleStep, DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;
    public final int kind;

    public LifecycleObserverTask(Lifecycle lifecycle, Job job, int kind) {
        this.lifecycle = lifecycle;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object execute(r requestState) {
        Object result = R3.e_2.a(this.lifecycle, requestState);
        // Pass the suspension marker through unchanged.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any finished result is replaced by Unit, so callers never see the helper's own return
        // value.
        return Unit.INSTANCE;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // kind is switched on, but both branches cancel the job with a null cause.
        switch (this.kind) {
            case 0:
                this.job.cancel(null);
                return;
            default:
                this.job.cancel(null);
                return;
        }
    }

    @Override
    public void start() {
        // Pair each start with unregister; until then the lifecycle keeps this observer, and with
        // it the job, reachable.
        this.lifecycle.addObserver((DefaultLifecycleObserver) this);
    }

    @Override
    public void unregister() {
        this.lifecycle.removeObserver((DefaultLifecycleObserver) this);
    }

}
