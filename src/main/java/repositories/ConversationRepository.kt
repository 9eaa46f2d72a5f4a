package repositories

/** The conversation repository NavigationLambda's data module registers. */
typealias ConversationRepository = app.auth.ConversationRepository
