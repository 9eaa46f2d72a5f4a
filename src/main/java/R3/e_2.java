package R3;

import androidx.lifecycle.Lifecycle;
import coil3.util.LifecyclesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Coil's lifecycle helpers (coil3.util.LifecyclesKt), with R8's name a for awaitStarted. */
public final class e_2 {
    private e_2() {
    }

    /** Suspends until the lifecycle is at least STARTED. */
    public static Object a(Lifecycle lifecycle, Continuation<? super Unit> continuation) {
        return LifecyclesKt.awaitStarted(lifecycle, continuation);
    }
}
