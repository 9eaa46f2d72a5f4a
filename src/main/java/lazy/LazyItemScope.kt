package lazy

import androidx.compose.ui.Modifier

/** A lazy list item's scope; itemModifier animates the item's placement (animateItem). */
interface LazyItemScope : androidx.compose.foundation.lazy.LazyItemScope {
    companion object {
        @JvmStatic
        fun itemModifier(scope: LazyItemScope, modifier: Modifier): Modifier = F.animateItem(scope, modifier)
    }
}
