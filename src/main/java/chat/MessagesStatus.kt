package chat

/** Whether the conversation's last answer is still loading (MessagesLoading) or not (MessagesIdle). */
sealed interface MessagesStatus

object MessagesLoading : MessagesStatus

object MessagesIdle : MessagesStatus
