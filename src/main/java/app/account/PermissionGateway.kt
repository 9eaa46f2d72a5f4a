/*
 * Takes a permission checker without storing it and keeps the event bus and activity provider.
 */
package app.account

import app.auth.PermissionChecker
import app.core2.EventBus
import app.scope.ActivityProvider

class PermissionGateway(
    repository: PermissionChecker,
    val appPermissionProvider: EventBus,
    val activityProvider: ActivityProvider,
) : ConversationEvent
