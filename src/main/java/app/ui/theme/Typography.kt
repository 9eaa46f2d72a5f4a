/*
 * Holds the theme's text styles. Several parameters default to an earlier one: bodyStyle and
 * mainStyle follow body, buttonLabel follows button, and tintedLabel follows labelStyle. Defaults
 * are evaluated in order, so Typography(body = s) also makes bodyStyle and mainStyle s, while
 * Typography(bodyStyle = s) leaves body unchanged.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the theme, under the names the screens read them by. */
class Typography(
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    val title: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold),
    val titleStyle: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val bodyStyle: TextStyle = body,
    val mainStyle: TextStyle = body,
    val button: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    val buttonLabel: TextStyle = button,
    val labelStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
    val tintedLabel: TextStyle = labelStyle,
    val itemLabel: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp),
    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val menuItem: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp),
)

/**
 * Names the same class, so LocalTypography serves readers of either name.
 */
typealias AppTypography = Typography
