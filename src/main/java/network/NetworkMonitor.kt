package network

/**
 * The key NavigationLambda's data module registers SourceDefinition 8 under: what that definition
 * builds, the downloader holder (app/di6/DefinitionFactory's files source takes it).
 */
typealias NetworkMonitor = app.download.DownloaderHolder
