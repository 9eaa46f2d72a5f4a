/*
 * Loops once a second, increasing the shared counter each time. Only when the counter reaches 4,
 * 8, 12 or 16 does it append the section item at index visibleItems.size + 1, writing the state on
 * the Main dispatcher. Example with five section items and two visible: index 3 is appended, then
 * index 4, and then 4 + 1 < 5 fails so the loop ends. A missing index returns at once.
 */
package app.list
import X.*

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.content.ContentSection
import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Периодический тик раз в секунду; на тиках 4/8/12/16 в список
 * добавляется следующий элемент раздела.
 */
class PeriodicTickJob(
    val items: ContentSection,
    val counter: MutableIntState,
    val visibleItems: MutableState<List<MediaItem>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pausaBetweenItems = 1000L
        val sectionItems = items.items
        do {
            delay(pausaBetweenItems)
            counter.intValue = counter.intValue + 1
            if (listOf(4, 8, 12, 16).contains(counter.intValue)) {
                val item = sectionItems.getOrNull(visibleItems.value.size + 1)
                    ?: return

                withContext(Dispatchers.Main) {
                    visibleItems.value = visibleItems.value + item
                }
            }
        } while (visibleItems.value.size + 1 < sectionItems.size)
    }
}
