package app.content

/** One conversation as a list shows it: its title. */
data class ConversationEntry(val title: String)
