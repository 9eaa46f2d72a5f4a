package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch under the readable name the callers use, with the default mask. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default: bit 1 of the mask takes the empty context, bit 2 the default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return app.di6.G_2.y(scope, context, start, block, mask);
    }
}
