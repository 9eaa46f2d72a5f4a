package app.preferences

/** The stored content settings the content repositories take (DefinitionFactory 12 and 13). */
interface ContentPrefsDataSource
