package app.auth

import app.assets.AssetReader
import app.collectors.DatabaseInfoLocalDataSource
import app.download.DownloaderHolder
import app.preferences.ContentPrefsDataSource
import app.remote.ContentRemoteSource
import image.FilesLocalDataSource

/** The app's files: local images, downloads and assets (DefinitionFactory 6). */
internal class FilesRepository(
    val filesLocalDataSource: FilesLocalDataSource,
    val filesRemoteDataSource: DownloaderHolder,
    val assetsLocalDataSource: AssetReader,
)

/** The meta-content repository (DefinitionFactory 12), as DateStateController takes it. */
class ContentRepository(val contentPrefsDataSource: ContentPrefsDataSource) : ResultsInteractor

/** The language-content repository (DefinitionFactory 13), as DateStateController takes it. */
class LangContentRepository(
    val langContentRemoteDataSource: ContentRemoteSource,
    val contentPrefsDataSource: ContentPrefsDataSource,
) : SearchInteractor

/** The database-info repository (DefinitionFactory 27). */
class DatabaseInfoRepository(val databaseInfoLocalDataSource: DatabaseInfoLocalDataSource)
