package app.conversation

/** A conversation as its message list's header shows it (app/settings/MapSyncer.kt kind 7). */
typealias ConversationModel = app.conversation2.ConversationUi
