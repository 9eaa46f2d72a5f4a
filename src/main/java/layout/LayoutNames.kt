package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Row and Column pieces under the names app/settings2/SettingsItemBlock.kt calls them by.

object Arrangements {
    val top: Arrangement.Vertical get() = Arrangement.Top
    val start: Arrangement.Horizontal get() = Arrangement.Start
}

/** Column's remembered measure policy (columnMeasurePolicy). */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        D.v_2.a(arrangement, alignment, composer, changed)
}

/** Row's remembered measure policy (rowMeasurePolicy). */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        D.a0_2.a(arrangement, alignment, composer, changed)
}

/**
 * The row a settings item's title is drawn in: the title takes the width the row's other
 * children leave (itemModifier is weight(1f)).
 */
interface SettingsItemScope : RowScope {
    companion object {
        @JvmStatic
        fun itemModifier(scope: SettingsItemScope): Modifier = with(scope) { Modifier.weight(1f) }
    }
}
