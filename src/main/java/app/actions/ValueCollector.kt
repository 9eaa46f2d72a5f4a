/*
 * Adapts an upstream flow of untyped values into a typed downstream FlowCollector, using an
 * integer mode chosen at construction to decide how each value is handled. Some modes are filters:
 * they forward a value unchanged only when it passes a test. Others read one key from a
 * Preferences snapshot, substitute a default when the key is absent, and sometimes wrap the result
 * in a model type. Each emit call is handled on its own, with no state kept between values.
 */
package app.actions
import X.*

import androidx.datastore.preferences.core.Preferences
import app.account.SuccessLogout
import app.chats.StoreFactory
import app.config.LoadState
import app.conversation.messageFromDb
import app.preferences.DebugFlags
import app.preferences.FirstLaunchPreferences
import app.preferences.FlagKeys
import app.preferences.PremiumFlagKey
import app.preferences.ProfileRepository
import app.preferences.ReadCountKey
import app.preferences.SearchRepository
import app.preferences.TokensStore
import kotlinx.coroutines.flow.FlowCollector
import org.cyridex.aisearch.database.model.MessageWithSourcesImagesRelatedDb
import org.cyridex.aisearch.models.AppState
import org.cyridex.aisearch.models.LimitedEventsCohort
import org.cyridex.aisearch.models.ServerPrem
import org.cyridex.aisearch.models.TokensCount
import org.cyridex.aisearch.models.auth.AccountState
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.billing.PurchaseInfo
import org.cyridex.aisearch.models.conversation.SearchRequestsCount

/**
 * The mode is fixed for the lifetime of the instance. The casts to T are unchecked, so a mismatch
 * between mode and T shows up only where the downstream uses the value.
 */
class ValueCollector<T>(
    private val collector: FlowCollector<T>,
    private val mode: Int,
) : FlowCollector<Any?> {

    /** Filters or maps each value before passing it on; [mode] picks the behavior. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Casts such as value as List<*> or value as Preferences throw when the upstream element
        // has another type, so each mode relies on being paired with a flow of the matching
        // element type.
        when (mode) {
            // An empty list is dropped, so the downstream sees only lists with at least one
            // element.
            0 -> if ((value as List<*>).isNotEmpty()) collector.emit(value as T)
            // Modes 1, 2, 22 and any unlisted mode forward only true and drop false. A null value
            // throws at the cast.
            1 -> if (value as Boolean) collector.emit(value as T)
            2 -> if (value as Boolean) collector.emit(value as T)
            3 -> collector.emit((value as Preferences)[StoreFactory.forNewChat] as T)
            4 -> collector.emit((value as Preferences)[StoreFactory.createChats] as T)
            5 -> if (value is SuccessLogout) collector.emit(value as T)
            6 -> if (value is AccountState.Guest) collector.emit(value as T)
            // Each database row is converted with messageFromDb, and the list keeps its order.
            7 -> collector.emit((value as List<MessageWithSourcesImagesRelatedDb>).map(::messageFromDb) as T)
            // A snapshot without the key yields false here rather than null. Mode 9 likewise
            // yields 0 for a missing count.
            8 -> collector.emit(((value as Preferences)[SearchRepository.route] ?: false) as T)
            9 -> collector.emit(((value as Preferences)[ReadCountKey.value] ?: 0) as T)
            10 -> collector.emit(((value as Preferences)[PremiumFlagKey.key] ?: false) as T)
            11 -> collector.emit(
                SearchRequestsCount(
                    (value as Preferences)[ProfileRepository.searchesCount] ?: 0
                ) as T
            )
            12 -> collector.emit(((value as Preferences)[FlagKeys.isNpsShowed] ?: false) as T)
            13 -> collector.emit(((value as Preferences)[FlagKeys.isRatingShowed] ?: false) as T)
            14 -> collector.emit(((value as Preferences)[FlagKeys.isEventWasCanceled] ?: false) as T)
            // A missing first-launch key defaults to true, unlike the neighbouring flags, which
            // default to false.
            15 -> collector.emit(((value as Preferences)[FirstLaunchPreferences.firstLaunch] ?: true) as T)
            16 -> collector.emit(((value as Preferences)[DebugFlags.debugPanel] ?: false) as T)
            // Modes 17 to 19 wrap the stored value. For example, a snapshot without the free-token
            // key emits TokensCount(0).
            17 -> collector.emit(ServerPrem((value as Preferences)[TokensStore.isPremiumServerFlag] ?: false) as T)
            18 -> collector.emit(TokensCount((value as Preferences)[TokensStore.subscriptionTokens] ?: 0) as T)
            19 -> collector.emit(TokensCount((value as Preferences)[TokensStore.freeTokens] ?: 0) as T)
            20 -> if (value != LoadState.UNKNOWN) collector.emit(value as T)
            21 -> if (value == AppState.FOREGROUND) collector.emit(value as T)
            22 -> if (value as Boolean) collector.emit(value as T)
            23 -> if (value !is PremiumState.Undefined) collector.emit(value as T)
            24 -> if (value != LimitedEventsCohort.UNKNOWN) collector.emit(value as T)
            25 -> if (value != LoadState.UNKNOWN) collector.emit(value as T)
            // Any other AppState, and null, is dropped, so only these two states reach the
            // downstream.
            26 -> if (value == AppState.FOREGROUND || value == AppState.BACKGROUND) collector.emit(value as T)
            27 -> if (value == AppState.FOREGROUND) collector.emit(value as T)
            // Purchases whose isInternal is true are filtered out, and a value that is not a
            // PurchaseInfo throws at the cast.
            28 -> if (!(value as PurchaseInfo).isInternal) collector.emit(value as T)
            else -> if (value as Boolean) collector.emit(value as T)
        }
    }
}
