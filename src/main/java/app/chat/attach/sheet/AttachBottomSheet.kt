package app.chat.attach.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.attach.AttachBottomSheetStateUi
import app.chat.attach.ItemBase
import app.chat.attach.WebSearchItem
import app.main.NavigationLambda
import app.ui.style.LocalDialogStyle
import app.ui.util.VisibilityLevel

/**
 * The sheet that asks where an image comes from, shown while state is VISIBLE: the gallery or the
 * camera. A choice goes to onSelect as the launcher it stands for; closing it calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachBottomSheet(
    state: State<AttachBottomSheetStateUi>,
    modifier: Modifier?,
    onDismiss: () -> Unit,
    onSelect: (NavigationLambda) -> Unit,
) {
    if (state.value.visibility != VisibilityLevel.VISIBLE) return
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        scrimColor = LocalDialogStyle.current.scrim,
    ) {
        for (item in listOf<ItemBase>(WebSearchItem.WEB_ITEM, WebSearchItem.OFFLINE_ITEM)) {
            Text(
                text = stringResource(item.info.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(sourceOf(item)) }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            )
        }
    }
}

/** The gallery item opens the picker, the other the camera. */
internal fun sourceOf(item: ItemBase): NavigationLambda =
    if (item == WebSearchItem.WEB_ITEM) NavigationLambda.GALLERY else NavigationLambda.CAMERA
