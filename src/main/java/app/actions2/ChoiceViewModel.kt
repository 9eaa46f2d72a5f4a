package app.actions2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A choice; NONE when nothing is chosen. */
enum class ChoiceState { NONE }

/** Holds the current choice. */
class ChoiceViewModel : ViewModel() {
    val state = MutableStateFlow(ChoiceState.NONE)
}

/** Holds a content whose items are listed. */
class ItemsHolder(val content: ItemsContent)

class ItemsContent(val items: List<Any?>)
