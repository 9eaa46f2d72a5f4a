package api

/** The dispatchers under the name app/di2/DefinitionDispatcher.kt (1) resolves them by (as the banner screen's ConfigProvider). */
typealias ConfigProvider = app.ui.components2.ConfigProvider
