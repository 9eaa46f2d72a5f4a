package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The web source registration request of the ads library, under the name MeasurementApi uses. */
typealias NavigationLambda = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest

/** The web trigger registration request of the ads library. */
typealias TriggerRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

/** The app sources to register in one go, and the input event that led to them (may be null). */
class SourceRequest(val registrationUris: List<Uri>, val inputEvent: InputEvent?)

/** A redirect registration request; the base MeasurementApi does not serve it. */
class RedirectRequest

/**
 * The block MeasurementApi.registerSource(SourceRequest) runs in coroutineScope: one child
 * registration per source uri of the request it is given.
 */
@Suppress("FunctionName")
fun SourceRegistrationBlock(api: MeasurementApi, request: SourceRequest?): suspend CoroutineScope.() -> Unit = {
    request?.registrationUris?.forEach { uri ->
        launch { api.registerSource(uri, request.inputEvent) }
    }
}
