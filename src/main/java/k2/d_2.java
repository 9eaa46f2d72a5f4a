package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

/** lifecycle-runtime-compose's FlowExtKt under its minified name. */
public final class d_2 {
    private d_2() {
    }

    /**
     * collectAsStateWithLifecycle(flow) with its defaults (the current lifecycle owner, STARTED, no
     * extra context). The state it returns is produceState's mutable state, which the callers keep
     * as MutableState.
     */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> a(StateFlow<? extends T> flow, Composer composer) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return (MutableState<T>) FlowExtKt.collectAsStateWithLifecycle(flow, owner, Lifecycle.State.STARTED,
            EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
