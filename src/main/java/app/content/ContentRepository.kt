package app.content

/** The HTML banners client (ActionDefinitions 14) under the name ModuleLambdaDispatcher registers it by. */
typealias ContentRepository = app.banner.remote.HtmlBannersClient
