package app.collectors

/** The local database-info source DatabaseInfoRepository takes (DefinitionFactory 27). */
interface DatabaseInfoLocalDataSource
