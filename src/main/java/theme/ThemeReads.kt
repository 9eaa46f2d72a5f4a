@file:JvmName("ThemeReads")

package theme

/** The margin8 (in dp) of the theme's dimensions, for Java code (theme.DimensKt). */
fun margin8(dimens: Any?): Float = (dimens as AppDimens).margin8.value

/** The outline colour (packed) of a colour scheme, read from its snapshot state, for Java code. */
fun outline(colors: Any?): Long = (colors as app.ui.theme.ColorScheme).outline.value.toLong()
