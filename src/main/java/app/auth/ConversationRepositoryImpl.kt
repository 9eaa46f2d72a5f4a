package app.auth

/** The conversations' repository under the name the send jobs cast to (ConversationRepository). */
typealias ConversationRepositoryImpl = ConversationRepository
