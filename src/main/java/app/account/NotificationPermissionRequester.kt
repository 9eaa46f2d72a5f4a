package app.account

import android.os.Build
import kotlinx.coroutines.CoroutineScope

class NotificationPermissionRequester(
    private val owner: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form ConsumerAdapter builds it by (with no continuation). */
    constructor(owner: HomeViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Below Android 13 there is no runtime notification permission to ask for
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Marks the permission as requested, so older devices are treated as if the prompt had
            // already happened.
            owner.mandatoryFlagsState.emit(
                value = owner.mandatoryFlagsState.value.copy(isPermissionRequested = true)
            )
            return
        }
        owner.notificationRepository.requestPermission()
            .collect(ScreenCollector(owner, 4))
    }
}
