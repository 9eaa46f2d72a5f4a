package app.text

import kotlinx.coroutines.flow.MutableStateFlow

/** A text being edited. */
class TextHolder {
    val text: MutableStateFlow<String> = MutableStateFlow("")
}
