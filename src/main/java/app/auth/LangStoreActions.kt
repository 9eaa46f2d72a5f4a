package app.auth

import app.lang.LangPrefsDataSource
import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.models.SelectedLang

/** The stored selection: the user's language, or the device's when none is picked. */
val LangPrefsDataSource.storedLangFlow: Flow<SelectedLang>
    get() = selectedLangFlow
