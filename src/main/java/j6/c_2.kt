package j6

import org.json.JSONObject

/** Turns a settings JSON object into settings (the settings' JSON transform). */
interface c_2 {
    fun b(timeProvider: t6.d_2, jsonObject: JSONObject): b_2
}
