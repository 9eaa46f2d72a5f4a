package remote

/** The banner config's remote source, under the name RatingsRepository uses. */
typealias HomeRemoteDataSource = app.banner.source.BannerHtmlRemoteDataSource
