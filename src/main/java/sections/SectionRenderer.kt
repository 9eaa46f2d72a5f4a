@file:JvmName("SectionRenderer")

package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Episode

/**
 * The sections held in state (a list; its items' texts) one under another (the restart lambda
 * app/list/SectionWrapper.java); a tap hands the section to onSelect.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderSections(state: MutableState<*>, onSelect: Function1<*, *>) {
    val select = onSelect as (Any?) -> Any?
    Column(modifier = Modifier.fillMaxWidth()) {
        (state.value as List<*>).forEach { section ->
            Text(
                if (section is Episode) section.asString() else section.toString(),
                modifier = Modifier.fillMaxWidth().clickable { select(section) }.padding(horizontal = 24.dp, vertical = 12.dp),
            )
        }
    }
}
