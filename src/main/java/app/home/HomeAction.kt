package app.home

/** What a tap on a drawer chat asks for: the history item's actions (open, or ask to delete). */
typealias HomeAction = app.conversation2.ConversationUi.Action
