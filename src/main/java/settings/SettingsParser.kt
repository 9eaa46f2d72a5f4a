package settings

import org.json.JSONObject
import request.SettingsRequest

/** Reads settings from their JSON form. */
interface SettingsParser {
    fun parseSettings(settingsRequest: SettingsRequest, json: JSONObject): SettingsData
}
