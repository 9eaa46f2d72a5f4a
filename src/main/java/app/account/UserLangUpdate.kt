/*
 * Passes the user's selected language to the language repository's `saveLang`.
 */
package app.account

import org.cyridex.aisearch.models.SelectedLang

suspend fun StartupDependencies.userLangUpdate(user: SelectedLang.User) {
    langRepository.saveLang(user)
}
