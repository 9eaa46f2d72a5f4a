package history

/** A history list row: the drawer's conversation row. */
typealias HistoryItem = app.home.ConversationUi

/** A history list group header (only cast to; no line reads a member of it). */
class HistoryGroup
