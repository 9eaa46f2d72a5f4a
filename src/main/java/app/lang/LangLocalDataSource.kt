package app.lang

import org.cyridex.aisearch.models.Lang

/** The app language, as the hints are loaded in it. */
interface LangLocalDataSource {
    suspend fun getLang(): Lang
}
