package app.conversation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.attach.ItemBase

/**
 * A row of the attach sheet (app/chat/attach/AttachmentItemsContent.kt): the source's title; a tap
 * hands the item to onClick. A divider follows every row but the last.
 */
@Composable
fun Item(info: ItemBase, isLast: Boolean, onClick: (ItemBase) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(info.info.title),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(info) }
                .padding(horizontal = 24.dp, vertical = 16.dp),
        )
        if (!isLast) HorizontalDivider()
    }
}
