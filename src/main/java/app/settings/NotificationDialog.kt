package app.settings
import X.*

/**
 * Carries the permission string for a notification dialog; equality is by that value.
 */
internal data class NotificationDialog(val permission: String) : ConversationDeleter
