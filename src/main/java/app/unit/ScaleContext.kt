package app.unit

/** The density under the name the sheet state's factory takes it (SliderStateAction 1). */
typealias ScaleContext = androidx.compose.ui.unit.Density
