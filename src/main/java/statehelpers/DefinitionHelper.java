package statehelpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** State helpers of the copied M2 colors. */
public final class DefinitionHelper {
    private DefinitionHelper() {
    }

    /** A snapshot state holding the packed color as a graphics.Color. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState colorStateOf(long color, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(new graphics.Color(color), policy);
    }
}
