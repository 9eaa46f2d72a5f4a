/*
 * Builds one dependency per call for a Koin definition. invoke treats its first argument as the
 * resolving Scope, picks a constructor by kind, and fills every constructor parameter with
 * scope.get(), so each parameter type must already be resolvable from that scope. kind is fixed at
 * construction, so one instance always yields the same type. The secondary constructor sets kind
 * to 16, which falls into the else branch and builds ModelsViewModel. Kinds 0 to 7 build classes
 * from app.preferences out of a data store, kind 8 wraps a downloader, and kinds 9 to 14 build
 * remote sources from a remote manager.
 */
package app.di.factories

import X.b_2
import X.l_2
import app.chat.attach.ModelsViewModel
import app.download.DownloaderHolder
import app.preferences.ContentRepository
import app.preferences.HistoryRepository
import app.preferences.LimitedEventsCohortPreferences
import app.preferences.ModelSettingsRepository
import app.preferences.ProfileRepository
import app.preferences.SearchRepository
import app.preferences.SubscriptionRepository
import app.preferences.VoiceLanguageStore
import app.remote.AccountRemoteSource
import app.remote.AuthRemoteSource
import app.remote.ContentRemoteSource
import app.remote.ConversationRemoteSource
import app.remote.HintRemoteSource
import app.remote.RemoteConfigSource
import app.remote.ThreadRemoteSource
import org.koin.core.scope.Scope

/**
 * kind picks what invoke builds: 0 to 15 each map to one type (NavigationLambda's SourceDefinition
 * index), and any other value builds ModelsViewModel.
 */
class DefinitionFactory(
    val kind: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any> {

    // Kind 16 was the restart lambda of a composable R8 merged in; the Compose compiler makes its own.
    constructor(changed: Int) : this(16, 0)

    override fun invoke(
        receiver: Any?,
        it: Any?,
    ): Any {
        // The cast throws ClassCastException when the first argument is not a Koin Scope, so
        // callers must pass the scope as the receiver.
        val scope = receiver as Scope
        // Branches match constants, so their listed order does not change which one runs.
        return when (kind) {
            // storeId takes kind, which is always 0 inside this branch.
            0 -> VoiceLanguageStore(
                dataStore = scope.get(),
                storeId = kind,
            )

            1 -> ModelSettingsRepository(
                dataStore = scope.get(),
                jsonMapper = scope.get(),
            )

            2 -> HistoryRepository(
                dataStore = scope.get(),
            )

            3 -> ContentRepository(
                dataStore = scope.get(),
                jsonMapper = scope.get(),
            )

            4 -> ProfileRepository(
                dataStore = scope.get(),
            )

            5 -> SearchRepository(
                dataStore = scope.get(),
            )

            6 -> SubscriptionRepository(
                dataStore = scope.get(),
            )

            // version takes kind, which is always 7 inside this branch.
            7 -> LimitedEventsCohortPreferences(
                dataStore = scope.get(),
                version = kind,
            )

            8 -> DownloaderHolder(
                downloader = scope.get(),
            )

            13 -> AuthRemoteSource(
                authRemoteManager = scope.get(),
            )

            11 -> AccountRemoteSource(
                remoteManager = scope.get(),
            )

            14 -> ThreadRemoteSource(
                conversationRemoteManager = scope.get(),
            )

            12 -> ConversationRemoteSource(
                conversationRemoteManager = scope.get(),
            )

            9 -> HintRemoteSource(
                conversationRemoteManager = scope.get(),
            )

            10 -> ContentRemoteSource(
                remoteManager = scope.get(),
            )

            // The argument's type comes from RemoteConfigSource's constructor parameter, and get
            // resolves by that inferred type.
            15 -> RemoteConfigSource(
                scope.get(),
            )

            else -> ModelsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                navigator = scope.get(),
            )
        }
    }
}
