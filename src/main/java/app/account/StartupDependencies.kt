/*
 * Carries startup's collaborators as one OnboardingEvent value with no logic of its own. These
 * cover dispatchers and GDPR consent as well as user properties, language and permissions.
 */
package app.account

import app.core2.EventBus
import app.scope.DispatchersProvider
import app.auth.DataSourceHolder
import app.auth.LangStore
import app.auth.PermissionChecker

class StartupDependencies(
    val dispatchersProvider: DispatchersProvider,
    val appPermissionProvider: EventBus,
    val gdprInteractor: GdprInteractor,
    val userPropertiesRepository: DataSourceHolder,
    val langRepository: LangStore,
    val permissionRepository: PermissionChecker,
) : OnboardingEvent
