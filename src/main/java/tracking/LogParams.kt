package tracking

import com.amplitude.android.Amplitude
import events.EventParams

/** Sends the user properties of [params] to Amplitude through identify. */
fun logParams(client: Amplitude, params: EventParams) {
    client.identify(params.identify)
}
