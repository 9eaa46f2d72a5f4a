package notifications

/** A repository NavigationLambda's data module registers (DataDefinition 12); no line of the app calls a member of it. */
class NotificationRepository
