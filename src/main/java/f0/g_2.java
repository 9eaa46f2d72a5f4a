/*
 * Wraps one Compose runtime helper as a static method that Java callers can reach.
 */
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaKt: [d] is rememberComposableLambda(key, tracked = true, block). */
public final class g_2 {
    private g_2() {
    }

    /**
     * Keeps one lambda instance per call site across recompositions and swaps in the latest block
     * each time.
     */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
