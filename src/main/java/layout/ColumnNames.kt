package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Column pieces under the names app/actions/ComposeBlock.kt calls them by.

typealias ColumnArea = androidx.compose.foundation.layout.ColumnScope

/** Column's remembered measure policy (columnMeasurePolicy). */
object ColumnPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        D.v_2.a(arrangement, alignment, composer, changed)
}
