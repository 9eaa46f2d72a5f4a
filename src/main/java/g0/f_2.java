package g0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

/**
 * The disposal of a dialog destination's effect (navigation-compose's DialogHost, kind 1): when
 * the dialog leaves the composition its transition is completed and it leaves the list of dialogs
 * to dispose.
 */
public final class f_2 implements DisposableEffectResult {
    private final DialogNavigator navigator;
    private final NavBackStackEntry entry;
    private final SnapshotStateList<NavBackStackEntry> dialogsToDispose;
    private final int kind;

    public f_2(DialogNavigator navigator, NavBackStackEntry entry, SnapshotStateList<NavBackStackEntry> dialogsToDispose, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.dialogsToDispose = dialogsToDispose;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        navigator.onTransitionComplete$navigation_compose_release(entry);
        dialogsToDispose.remove(entry);
    }
}
