/*
 * Turns each value emitted by a flow into analytics user-property updates. The delegateId fixed at
 * construction picks which of thirteen paths (0 to 11 and a fallback) every emission takes, so one
 * instance serves one kind of value. All state comes from the shared AnalyticsInteractorImpl: its
 * amplitude and firebase clients, permission and remote-config repositories, debug flag and two
 * optional scopes. Most paths build properties with buildEventParams and pass them to
 * AnalyticsLogger.log with the amplitude client, while others update push permission, Qonversion
 * data or user ids. Each path casts value to the type it expects, so a mismatched or null value
 * makes emit throw.
 */
package app.account

import app.auth.RemoteConfigRepositoryImpl
import app.logging.LogHolder
import appsflyer.data.AppsflyerData
import appsflyer.data.PushPermissionState
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.models.LimitedEventsCohort
import org.cyridex.aisearch.models.ab_test.AbTestAdminVariant
import org.cyridex.aisearch.models.ab_test.AbTestOnboarding
import org.cyridex.aisearch.models.ab_test.AbTestOnboardingControlGroup
import org.cyridex.aisearch.models.conversation.SearchRequestsCount

class AnalyticsPropertyUpdater(
    private val delegate: AnalyticsInteractorImpl, private val delegateId: Int,
) : FlowCollector<Any?> {

    /**
     * No branch hands anything back to the upstream flow, and an exception from a cast or a client
     * call propagates out of the collect call that drove this emission.
     */
    override suspend fun emit(value: Any?) {
        when (delegateId) {
            0 -> {
                // onboarding_passed is written with an explicit SET. Only a true value cancels
                // scopeB, so a false one leaves that scope running, and a null scopeB is skipped
                // by the safe call.
                val isPassed = value as Boolean
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            propertyOperation = PropertyOperation.SET,
                            key = "onboarding_passed",
                            value = isPassed,
                        )
                    },
                )
                if (isPassed) {
                    delegate.scopeB?.cancel()
                }
            }

            // onboarding_id, banner_id_purchase, uid, qonversion_id and firebase_id are put
            // without a propertyOperation, so put's default applies rather than the explicit SET
            // that other branches pass.
            1 -> {
                val onboardingId = value as String
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            key = "onboarding_id",
                            value = onboardingId,
                        )
                    },
                )
            }

            2 -> {
                val bannerId = value as String
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            key = "banner_id_purchase",
                            value = bannerId,
                        )
                    },
                )
            }

            3 -> {

                val pushNotificationEnabled = value as Boolean
                // A false value gives NONE without checking any permission. A true value gives YES
                // or NO from the current grant of the provider's permission; for example, enabled
                // plus denied yields NO.
                val pushState = when (pushNotificationEnabled) {
                    true -> {
                        val isGranted =
                            delegate.permissionRepository.hasPermission(delegate.appPermissionProvider.permission)
                        if (isGranted) PushPermissionState.YES else PushPermissionState.NO
                    }

                    else -> PushPermissionState.NONE
                }
                delegate.amplitude.updatePushPermission(pushState)
            }

            // Ignores the emitted value and reports only the current permission grant, so unlike
            // branch 3 it can never produce NONE.
            4 -> {
                val pushState =
                    when (delegate.permissionRepository.hasPermission(delegate.appPermissionProvider.permission)) {
                        true -> PushPermissionState.YES
                        else -> PushPermissionState.NO
                    }
                delegate.amplitude.updatePushPermission(pushState)
            }

            5 -> {
                val searchRequestCount = value as SearchRequestsCount
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            propertyOperation = PropertyOperation.SET,
                            key = "search_request_count",
                            value = searchRequestCount.value,
                        )
                    },
                )
            }

            6 -> {
                // The AppsFlyer user id and the attribution reach Qonversion independently. Either
                // one is skipped when null, so a partial AppsflyerData still passes on whatever it
                // holds.
                val appsflyerData = value as AppsflyerData
                val appsflyerId = appsflyerData.uid
                if (appsflyerId != null) {
                    LogHolder.logger.logInfo()
                    Qonversion.shared.setUserProperty(
                        QUserPropertyKey.AppsFlyerUserId,
                        appsflyerId,
                    )
                }

                val attributionData = appsflyerData.attribution
                if (attributionData != null) {
                    LogHolder.logger.logInfo()
                    Qonversion.shared.attribution(
                        attributionData,
                        QAttributionProvider.AppsFlyer,
                    )
                }
            }

            // The same Qonversion id becomes the user id for amplitude, Firebase Analytics and,
            // when present, Crashlytics, before it is also logged as the qonversion_id property.
            7 -> {
                val qonversionId = value as String
                LogHolder.logger.logInfo()

                delegate.amplitude.amplitude.setUserId(qonversionId)

                delegate.firebase.firebaseAnalytics.setUserId(qonversionId)
                delegate.firebase.crashlytics?.setUserId(qonversionId)
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            key = "qonversion_id",
                            value = qonversionId,
                        )
                    },
                )
            }

            8 -> {
                // The Firebase id goes both to Qonversion, as its FirebaseAppInstanceId property,
                // and to amplitude, as firebase_id.
                val firebaseId = value as String
                LogHolder.logger.logInfo()
                Qonversion.shared.setUserProperty(
                    QUserPropertyKey.FirebaseAppInstanceId,
                    firebaseId
                )

                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            key = "firebase_id",
                            value = firebaseId,
                        )
                    },
                )
            }

            // Delegates to updateShareProperty, which also reads the debug flag before choosing
            // the value.
            9 -> {
                updateShareProperty(value as LimitedEventsCohort)
            }

            10 -> {
                val uid = value as String
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            key = "uid",
                            value = uid,
                        )
                    },
                )
            }

            11 -> {
                // Ignores the emitted value, so the flow only acts as a trigger. Each emission
                // re-reads three remote-config keys and logs each mapped variant as a separate
                // property, and the cast requires a RemoteConfigRepositoryImpl.
                val remoteConfigRepository =
                    delegate.remoteConfigRepository as RemoteConfigRepositoryImpl

                val abTestOnboardingMode =
                    remoteConfigRepository.remoteConfigDataSource.getInt("andr_onboarding_prod")

                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        val onboardingMode =
                            AbTestOnboarding.mapVariant(abTestOnboardingMode).variant
                        put(
                            propertyOperation = PropertyOperation.SET,
                            key = "onboarding_prod",
                            value = onboardingMode,
                        )
                    },
                )

                val abTestControlGroupType =
                    remoteConfigRepository.remoteConfigDataSource.getInt("andr_control_group")

                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        val controlGroupType =
                            AbTestOnboardingControlGroup(abTestControlGroupType).variant
                        put(
                            propertyOperation = PropertyOperation.SET,
                            key = "control_group",
                            value = controlGroupType,
                        )
                    },
                )

                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        // The admin test is read with getString straight from the underlying
                        // remoteConfig, not through the getInt helper used for the two keys above,
                        // and it is logged without SET.
                        val abTestAdmin =
                            remoteConfigRepository.remoteConfigDataSource.remoteConfig.getString("andr_ab_test_admin")
                        val variant = AbTestAdminVariant(abTestAdmin).variant
                        put(
                            key = "ab_test_admin",
                            value = variant,
                        )
                    },
                )
            }

            else -> {
                // Any delegateId outside 0 to 11 lands here, negatives included. The value must be
                // a Boolean, and only a true one cancels scopeA.
                val isShared = value as Boolean
                AnalyticsLogger.log(
                    delegate.amplitude.amplitude,
                    buildEventParams {
                        put(
                            propertyOperation = PropertyOperation.SET,
                            key = "user_shared_app",
                            value = isShared,
                        )
                    },
                )
                if (isShared) {
                    delegate.scopeA?.cancel()
                }
            }
        }
    }

    /**
     * Reads the debug flag on every call. With cohort LIMITED and debug off the result is
     * "limited"; with LIMITED and debug on, or with any other cohort, it is "full_analytics".
     */
    suspend fun updateShareProperty(limitedEventsCohort: LimitedEventsCohort) {
        val isDebugMode = delegate.debugRepository.isEnabled()
        // Debug mode always reports full analytics
        val isLimited = !isDebugMode && limitedEventsCohort == LimitedEventsCohort.LIMITED

        AnalyticsLogger.log(
            delegate.amplitude.amplitude,
            buildEventParams {
                put(
                    key = "analytics_share",
                    value = if (isLimited) {
                        "limited"
                    } else {
                        "full_analytics"
                    },
                )
            },
        )
    }
}
