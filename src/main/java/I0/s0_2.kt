package I0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** CompositionLocalsKt under its minified name: [h] is LocalDensity. */
object s0_2 {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}
