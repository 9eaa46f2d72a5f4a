package model

/** The banner page spec under the name Page uses (app.ui.components2.BannerSpec). */
typealias BannerSpec = app.ui.components2.BannerSpec
