package app.account

import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.models.hints.Hint

// kind 0 emits whether the screen is one of the owner's screens; any other kind maps hints
// together with the range of their last word
class HintMapper(private val collector: FlowCollector<Any?>, private val owner: HintsPresenter, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        when (kind) {
            // This throws ClassCastException if the upstream value is not a ScreenName.
            0 -> collector.emit(owner.screens.contains(value as IScreenNavigationTracker.ScreenName))
            else -> {
                val result = (value as List<Hint>).map { hint ->
                    val words = Regex("\\S+").findAll(hint.text.value).toList()
                    val range = if (words.isNotEmpty()) {
                        val lastWord = words.last()
                        // The end is exclusive. For "find cheap flights" the last word gives 11 to
                        // 18.
                        lastWord.range.first to lastWord.range.last + 1
                    } else {
                        // Empty or whitespace-only text has no words and gets an empty 0 to 0
                        // range.
                        0 to 0
                    }
                    Hint2(hint.text.value, range.first, range.second)
                }
                collector.emit(result)
            }
        }
    }
}
