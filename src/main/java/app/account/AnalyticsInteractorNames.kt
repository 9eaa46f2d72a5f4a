package app.account

/**
 * The analytics interactor (TrackingConsentController) under the names its collectors take:
 * DeviceInfoSync, PremiumStateHandler, the AccountViewModel collectors, AnalyticsPropertyUpdater
 * and ScreenSubscriber.
 */
typealias AccountViewModel = TrackingConsentController
typealias AnalyticsInteractorImpl = TrackingConsentController
typealias AnalyticsCoordinator = TrackingConsentController
