package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.content.Episode
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing

/** A block of lines under a title. */
data class SectionData(val title: Episode, val lines: List<Episode>)

/** Sections.Section: the title, then each line below it. */
@Composable
fun Section(modifier: Modifier, data: SectionData) {
    Column(modifier.padding(horizontal = LocalSpacing.current.mediumMargin, vertical = LocalSpacing.current.smallMargin)) {
        Text(data.title.asString(), style = LocalAppTypography.current.titleStyle)
        for (line in data.lines) Text(line.asString(), style = LocalAppTypography.current.body)
    }
}

/**
 * Sections.SectionContainer: content with its saved state kept in holder under a key of its own,
 * made once and kept across recreation.
 */
@Composable
fun SectionContainer(holder: SaveableStateHolder, content: @Composable () -> Unit) {
    val key = rememberSaveable { java.util.UUID.randomUUID().toString() }
    holder.SaveableStateProvider(key, content)
}
