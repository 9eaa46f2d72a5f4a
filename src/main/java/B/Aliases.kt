package B

// foundation interaction types under their minified names.
typealias j = androidx.compose.foundation.interaction.MutableInteractionSource
typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Release
