/*
 * Holds five gradient color lists as Compose snapshot state, so reassigning one recomposes its
 * readers only when the new list differs element by element from the current one. text1State is a
 * read-only alias that reads the same state as text1.
 */
package app.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Every parameter is required, and each only seeds the property of the same name.
 */
class GradientColors(
    btnBackground: List<Color>,
    panelBackground: List<Color>,
    bgLogin: List<Color>,
    text1: List<Color>,
    text2: List<Color>
) {

    var btnBackground: List<Color> by mutableStateOf(
        value = btnBackground,
        policy = structuralEqualityPolicy()
    )

    /**
     * Set from the panelBackground argument.
     */
    var panelBackground: List<Color> by mutableStateOf(
        value = panelBackground,
        policy = structuralEqualityPolicy()
    )

    var bgLogin: List<Color> by mutableStateOf(
        value = bgLogin,
        policy = structuralEqualityPolicy()
    )

    var text1: List<Color> by mutableStateOf(
        value = text1,
        policy = structuralEqualityPolicy()
    )

    var text2: List<Color> by mutableStateOf(
        value = text2,
        policy = structuralEqualityPolicy()
    )

    /**
     * Reading this subscribes the reader to text1's state, exactly as reading text1 would.
     */
    val text1State: List<Color>
        get() = text1

}
