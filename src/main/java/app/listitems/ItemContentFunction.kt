package app.listitems

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The item content of app/actions/ComposeActionFunction.kt's list form (kind 2), in the compiled
 * shape a lazy item's content has (item scope, index, Composer, changed flags): the item at the
 * index as a row; a tap hands it to the first callback, a long press to the second.
 */
class ItemContentFunction(
    private val items: List<*>,
    private val onFirst: Function1<*, *>,
    private val onSecond: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        (itemRow as ComposableLambda).invoke(items[index], onFirst, onSecond, composer, 0)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
private val itemRow: @Composable (Any?, Function1<*, *>, Function1<*, *>) -> Unit = { item, onFirst, onSecond ->
    Text(
        item.toString(),
        modifier = Modifier.fillMaxWidth().combinedClickable(
            onClick = { (onFirst as (Any?) -> Any?)(item) },
            onLongClick = { (onSecond as (Any?) -> Any?)(item) },
        ),
    )
}
