package mappers

/** The conversation mapper NavigationLambda's module 18 registers. */
typealias ConversationMapper = app.account.ConversationMapper
