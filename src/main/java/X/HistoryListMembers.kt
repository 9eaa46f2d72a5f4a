package X

import app.home.HistoryStateContainerUi
import app.home.NavigationMarker

/** The history list's refresh state under the name app/ui4/LazyListContent.kt reads it by. */
val HistoryStateContainerUi.loadState: NavigationMarker
    get() = refreshingState
