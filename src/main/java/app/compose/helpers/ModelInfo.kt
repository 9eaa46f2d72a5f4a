/*
 * Draws one answer's model label as a vertically centred row of a resource icon and a resource
 * string, called from Java through SpacerComposables.renderModelInfo.
 */
package app.compose.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions2.ModelInfoUi

/** SpacerComposables.renderModelInfo: the model an answer came from, its icon and short name. */
@Composable
fun ModelInfo(modifier: Modifier, model: ModelInfoUi) {
    // The caller's modifier applies to the row only; the icon and the text each get their own
    // modifier.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The null content description marks the 16 dp icon as decorative, because the short name
        // beside it already names the model.
        Icon(painterResource(model.iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(stringResource(model.titleShort), modifier = Modifier.padding(start = 4.dp))
    }
}
