package resources

/** The activity in front, under the name app/di2/DefinitionDispatcher.kt (27) hands to ConsentManager. */
typealias ResourceSource = app.consent.state.ResourceSource
