/*
 * Speech recognition settings row whose description names the selected language.
 */
package app.settings
import X.*

import app.content.TextResource

internal data class SpeechRecognition(val desc: TextResource) : SettingsItem(R.string.settings_speech_recognition_title)
