package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** Static Compose runtime helpers that the decompiled Java files call under this name. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** SnapshotStateKt.snapshotFlow(block): the block's value each time a snapshot changes it. */
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
