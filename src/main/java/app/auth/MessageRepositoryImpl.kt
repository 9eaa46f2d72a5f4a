package app.auth

/** The messages' repository that asks the backend, under the name the send jobs cast to (ChatRepositoryImpl). */
typealias MessageRepositoryImpl = ChatRepositoryImpl
