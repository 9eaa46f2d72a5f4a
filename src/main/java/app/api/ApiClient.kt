package app.api

/** The HTML banners Retrofit API (ActionDefinitions 13) under the name ModuleLambdaDispatcher registers it by. */
typealias ApiClient = app.banner.api.HtmlBannersApi
