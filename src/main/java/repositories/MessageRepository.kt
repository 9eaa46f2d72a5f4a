package repositories

/** The message repository NavigationLambda's data module registers. */
typealias MessageRepository = app.conversation.MessageRepository
