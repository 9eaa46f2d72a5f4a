package app.account

/** How a question joins a thread: the first question, a follow-up, or a tapped related question. */
enum class ThreadMode { NEW_THREAD, FOLLOW_UP, RELATED_QUESTION }

/** ConversationSearchManager's name for [ThreadMode]. */
typealias SearchType = ThreadMode
