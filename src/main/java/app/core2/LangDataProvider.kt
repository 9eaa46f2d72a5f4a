/*
 * Reports the interactor's langName as the language code; an interactor that is not a
 * LanguageSelector throws ClassCastException.
 */
package app.core2

import app.account.LanguageSelector
import app.account.StateMarker
import org.cyridex.aisearch.api.interceptor.ILangDataProvider

class LangDataProvider(
    val interactor: StateMarker
) : ILangDataProvider {
    override fun getLangCode(): String {
        return (this.interactor as LanguageSelector).langName
    }
}
