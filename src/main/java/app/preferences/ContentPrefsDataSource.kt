package app.preferences

/** The stored content settings the content repositories take (DefinitionFactory 12 and 13): the content store, SourceDefinition 3. */
typealias ContentPrefsDataSource = ContentRepository
