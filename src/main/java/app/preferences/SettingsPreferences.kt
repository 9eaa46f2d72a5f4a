package app.preferences

/** The user-property keys the settings screen writes, under the names it uses. */
object SettingsPreferences {
    /** Whether the user shared the app (UserPropertiesPrefs' key). */
    val IS_APP_SHARED = UserPropertiesPrefs.SHARED_APP_KEY
}
