package repository

/** LambdaDispatcher 27's conversation repository: the one its definition (DefinitionFactory 14) builds. */
typealias ConversationRepository = app.auth.ConversationRepository
