package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** A lazy list item's scope; [placed] animates the item's placement within the list. */
interface ItemScope : LazyItemScope {
    companion object {
        @JvmStatic
        fun placed(scope: ItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
    }
}
