package repository

/** LambdaDispatcher 27's chat repository: the interface ChatRepositoryImpl (DefinitionFactory 16) implements. */
typealias ChatRepository = app.chat.ChatRepository
