/*
 * Exposes the language list and the selected and stored language flows; both flows require
 * localDataSource to be a LangPrefsDataSource, or the casts throw.
 */
package app.auth

import org.cyridex.aisearch.models.Lang
import app.collectors.SuspendStateMachine
import app.lang.LangLocalDataSource
import app.lang.LangPrefsDataSource

class LangStore(val localDataSource: LangLocalDataSource) {
    val langs = Lang.entries

    val selectedLangFlow = (localDataSource as LangPrefsDataSource).selectedLangFlow

    val langFlow = SuspendStateMachine(13, (localDataSource as LangPrefsDataSource).storedLangFlow, this)
}
