package app.conversation2

/** The history screen's content: no conversations (EmptyHistory) or a list of them (FilledHistory). */
sealed interface HistoryScreenState

object EmptyHistory : HistoryScreenState

object FilledHistory : HistoryScreenState

/** The pull-to-refresh state while no refresh runs. */
object IdleRefresh : app.home.NavigationMarker

/** A history item's id as the screen hands it back. */
typealias ConversationUiId = ConversationId

/** What a tap on a history item asks for. */
typealias ConversationAction = ConversationUi.Action
