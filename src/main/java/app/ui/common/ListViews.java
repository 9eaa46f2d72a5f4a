package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.compose.DialogHostKt;

import java.util.Collection;
import java.util.List;

/**
 * Items: navigation-compose's PopulateVisibleList, the restart of a dialog host's visible list
 * (the entries of the back stack that are shown, kept in step with those in transition).
 */
public final class ListViews {
    private ListViews() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Items(SnapshotStateList visible, List transitionsInProgress, Composer composer, int changed) {
        DialogHostKt.PopulateVisibleList(visible, (Collection) transitionsInProgress, composer, changed);
    }
}
