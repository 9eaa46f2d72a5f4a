/*
 * Stores the device-language choice through the owner's language store without applying it.
 */
package app.account

import org.cyridex.aisearch.models.SelectedLang

class SetDeviceLangJob(
    private val owner: LanguageSelector,
) {
    suspend operator fun invoke() {
        owner.langRepository.saveLang(SelectedLang.Device())
    }
}
