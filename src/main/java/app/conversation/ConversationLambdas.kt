package app.conversation

/**
 * The nav graph's History transitions (kinds 12-15), the Conversation pop transitions (0, 1) and the
 * message list's key (3) are LambdaDispatcher's.
 */
typealias ConversationLambdas = app.actions2.LambdaDispatcher
