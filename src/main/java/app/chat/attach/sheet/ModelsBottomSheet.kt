package app.chat.attach.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.attach.InfoBase
import app.chat.attach.ModelsBottomSheetStateUi
import app.chat.attach.ModelsContainerUi
import app.ui.sheet.VisibilityChange
import app.ui.style.LocalDialogStyle

/**
 * The model sheet, shown while state is VisibilityChange: a switch between web search and offline
 * mode, and the models of the chosen mode. Each model shows its name and what it does in that
 * mode; the selected one is marked, and a locked (pro) one shows a lock label. A tap goes to
 * onItemClick with the mode shown (web search on or off), the switch to onSwitchChange, closing to
 * onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModelsBottomSheet(
    state: State<ModelsBottomSheetStateUi>,
    items: State<ModelsContainerUi>,
    onDismiss: () -> Unit,
    onSwitchChange: (Boolean) -> Unit,
    onItemClick: (InfoBase, Boolean) -> Unit,
) {
    if (state.value.visibility != VisibilityChange) return
    val container = items.value
    ModalBottomSheet(onDismissRequest = onDismiss, scrimColor = LocalDialogStyle.current.scrim) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.models_web_search), modifier = Modifier.weight(1f))
            Switch(checked = container.useWebSearch, onCheckedChange = onSwitchChange)
        }
        val models = if (container.useWebSearch) container.modelsWebSearch else container.modelsOffline
        for (model in models) {
            // buildModelUiList passes (resources, isSelected, locked) as (info, enabled, visible).
            val selected = model.enabled
            val locked = model.visible
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(model, container.useWebSearch) }
                    .padding(horizontal = 24.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { onItemClick(model, container.useWebSearch) })
                Column(Modifier.weight(1f)) {
                    Text(stringResource(model.info.title))
                    val desc = if (container.useWebSearch) model.info.descWebSearch else model.info.descOffline
                    Text(stringResource(desc))
                }
                if (locked) Text(stringResource(R.string.models_pro))
            }
        }
    }
}
