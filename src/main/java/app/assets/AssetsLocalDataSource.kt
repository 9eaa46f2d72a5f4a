package app.assets

/** DefinitionFactory 6's assets source. */
internal typealias AssetsLocalDataSource = AssetReader
