package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the bottom sheet (animated, in [scope]); once it is no longer visible, [onHidden] runs. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(sheetState: SheetState, scope: CoroutineScope, onHidden: Function0<*>) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) onHidden()
    }
}
