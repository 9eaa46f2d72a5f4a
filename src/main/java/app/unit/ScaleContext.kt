package app.unit

/** The density under the name the sheet state is built with (SliderStateAction 1). */
typealias ScaleContext = androidx.compose.ui.unit.Density
