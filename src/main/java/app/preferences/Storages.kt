package app.preferences

import androidx.datastore.preferences.core.Preferences
import datastore.AppDataStore
import java.util.Calendar
import mapping.toLang
import org.cyridex.aisearch.database.model.LangDb
import org.cyridex.aisearch.models.Lang
import org.cyridex.aisearch.models.LimitedEventsCohort
import org.cyridex.aisearch.models.SelectedLang
import org.cyridex.aisearch.models.TokensData
import org.cyridex.aisearch.models.auth.AuthToken
import org.cyridex.aisearch.models.auth.Username
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName

// The reading sides of the preference stores, as their callers and Koin see them.

/** The tokens and username the account is signed in with (AuthPreferences). */
interface AuthSettings {
    suspend fun getAccessToken(): AuthToken?

    suspend fun getRefreshToken(): AuthToken?

    suspend fun getUsername(): Username
}

/** The limited-events cohort the user is in (LimitedEventsCohortPreferences). */
interface EventsCohortSettings {
    suspend fun getLimitedEventsCohort(): LimitedEventsCohort
}

/** The app language the user picked, and the one before it (LanguageStore). */
interface LanguageStorage {
    val dataStore: AppDataStore

    suspend fun readLanguage(): SelectedLang

    suspend fun readPreviousLanguage(): Lang?

    /** The language stored in preferences: the user's pick, else the device's. */
    fun toSelectedLang(preferences: Preferences): SelectedLang =
        preferences[LANG_KEY]?.let { LangDb.fromString(it)?.toLang() }?.let { SelectedLang.User(it) }
            ?: SelectedLang.Device()

    companion object {
        // A getter: LanguageStore implements this interface, so while it initializes its key is not set yet.
        val LANG_KEY get() = LanguageStore.languageKey
    }
}

/** When and in which language the hints were last loaded (LastUpdateStore). */
interface LastUpdateStorage {
    suspend fun readLastUpdateDate(): Calendar?

    suspend fun readLastUpdateLanguage(): Lang?
}

/** The model mode and model names (ModelSettingsRepository). */
interface ModelSettings {
    val dataStore: AppDataStore

    val jsonMapper: kotlinx.serialization.json.Json

    suspend fun getMode(): ModelMode

    suspend fun getSavedModelName(): ModelName

    suspend fun getDefaultModelName(): ModelName

    companion object {
        val defaultModelNameKey = ModelSettingsRepository.defaultModelNameKey
    }
}

/** The request tokens left and their renewal (TokensStore). */
interface TokensStorage {
    suspend fun readTokens(): TokensData

    suspend fun writeTokens(tokensData: TokensData)
}

/** The language of voice input (VoiceLanguageStore). */
interface VoiceLanguageStorage {
    suspend fun readSelectedLanguage(): SelectedLang
}
