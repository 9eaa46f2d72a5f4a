@file:JvmName("ThemeSurface")

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The drawer's sheet (ThemedContentInvoker draws the drawer panel in it): [content] on a sheet of
 * [containerColor]; a null modifier, shape or insets and an unspecified content colour take the
 * drawer's defaults. [content] is the composable lambda of the column; [state] and [flags] are
 * taken and not used.
 */
@Composable
fun render(
    state: BooleanSource?,
    modifier: Modifier?,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    flags: Int,
    windowInsets: WindowInsets?,
    content: Any,
) {
    @Suppress("UNCHECKED_CAST")
    val sheetContent = content as @Composable ColumnScope.() -> Unit
    val container = Color(containerColor.toULong())
    val contentValue = Color(contentColor.toULong())
    ModalDrawerSheet(
        modifier = modifier ?: Modifier,
        drawerShape = shape ?: DrawerDefaults.shape,
        drawerContainerColor = container,
        drawerContentColor = if (contentValue == Color.Unspecified || contentColor == 0L) contentColorFor(container) else contentValue,
        windowInsets = windowInsets ?: DrawerDefaults.windowInsets,
        content = sheetContent,
    )
}
