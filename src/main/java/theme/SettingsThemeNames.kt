package theme

// The theme's dimensions and locals under the names app/settings2/SettingsItemBlock.kt reads them by.
typealias AppDimensions = app.ui.theme.Dimens
typealias ColorsLocal = app.ui.theme.ColorsLocal
typealias DimensionsLocal = app.ui.theme.DimensionsLocal
typealias TypographyLocal = app.ui.theme.TypographyLocal
