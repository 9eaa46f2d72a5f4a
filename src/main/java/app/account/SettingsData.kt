/*
 * Settings snapshot: selected language, notification availability and GDPR geography flag.
 */
package app.account

import org.cyridex.aisearch.models.Lang

data class SettingsData(
    val selectedLang: Lang,
    val isNotificationAvailable: Boolean,
    val isUserInGdprGeography: Boolean,
)
