package app.ui.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holds gradient colour lists in snapshot state. Each list is compared element by element, so
 * assigning an equal list notifies no reader.
 */
class GradientColors(
    btnBackground: List<Color>,
    panelBackground: List<Color>,
    bgLogin: List<Color>,
    text1: List<Color>,
    text2: List<Color>
) {

    val btnBackground: MutableState<List<Color>> = mutableStateOf(
        value = btnBackground,
        policy = structuralEqualityPolicy()
    )

    /**
     * Set from the panelBackground argument but exposed as background.
     */
    val background: MutableState<List<Color>> = mutableStateOf(
        value = panelBackground,
        policy = structuralEqualityPolicy()
    )

    val bgLogin: MutableState<List<Color>> = mutableStateOf(
        value = bgLogin,
        policy = structuralEqualityPolicy()
    )

    val text1: MutableState<List<Color>> = mutableStateOf(
        value = text1,
        policy = structuralEqualityPolicy()
    )

    val text2: MutableState<List<Color>> = mutableStateOf(
        value = text2,
        policy = structuralEqualityPolicy()
    )

    /**
     * Reading this during composition subscribes the caller to text1.
     */
    val text1State: List<Color>
        get() = text1.value

}
