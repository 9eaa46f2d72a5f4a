/*
 * When invoked as a function, returns the notifications flow from the interactor's repository.
 */
package app.notification

import app.onboarding.FlowMapper

class FetchNotificationsLambda(private val provider: NotificationsInteractor) {
    suspend operator fun invoke(): FlowMapper {
        return provider.notificationRepository.getNotificationsFlow()
    }
}
