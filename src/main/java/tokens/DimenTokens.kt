/*
 * Fixed Dp sizes that the theme's spacing and component dimensions draw from, created once on
 * first access of the object; several names hold the same value.
 */
package tokens

import androidx.compose.ui.unit.dp

/** Spacing and size values of the theme, named by their size or role. */
object DimenTokens {
    val LargeMargin = 24.dp
    val BigMargin = 20.dp
    val MediumMargin = 16.dp
    /**
     * SmallMargin equals Margin8 and BigMargin equals Margin20, but each is its own field, so
     * changing one does not move the other.
     */
    val SmallMargin = 8.dp
    val Margin2 = 2.dp
    val Margin4 = 4.dp
    val Margin6 = 6.dp
    val Margin7 = 7.dp
    val Margin8 = 8.dp
    val Margin10 = 10.dp
    val Margin12 = 12.dp
    val Margin14 = 14.dp
    val Margin18 = 18.dp
    val Margin20 = 20.dp
    val Margin26 = 26.dp
    val Margin28 = 28.dp
    val Margin36 = 36.dp
    val DefaultTopBarHeight = 56.dp
    val DefaultBottomBarHeight = 56.dp
    val DefaultButtonSize = 48.dp
    val DefaultMainButtonHeight = 56.dp
    val DefaultMainButtonSmallHeight = 40.dp
    val DefaultButtonInListHeight = 48.dp
    val BorderHeight = 1.dp
    val DefaultProgressSize = 24.dp
    val DefaultTabletLimitWidth = 600.dp
    val DefaultTabletDialogWidth = 420.dp
}
