/*
 * Sets up the Koin dependency graph for the API layer. apiModuleLight registers storage, the
 * interceptor provider, three named OkHttp clients, JSON converter factories, the auth,
 * conversation and question service interfaces, and the remote managers. apiModule adds three
 * factories on top of it: the file downloader, the meta-key encryption manager and the content
 * manager. Koin resolves lazily, so asking for a remote manager pulls in TokenUpdateController,
 * the service interface, its named OkHttpClient, the InterceptorProvider and the storages in turn.
 * Singles are shared across the container and factories are rebuilt on every get. Several inputs
 * come from Koin properties, which must be set before the first resolution that reads them.
 */
package org.cyridex.aisearch.api.di

import E4.d_2

import H9.c_2

import L5.b_2

import Y6.a_2

import f3.l_2

import java.time.Period
import java.util.Date
import java.util.HashMap
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import md.S_2
import md.j

import org.cyridex.aisearch.api.IFirebaseTokenProvider
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.InterceptorProvider
import org.cyridex.aisearch.api.downloader.FileDownloader
import org.cyridex.aisearch.api.downloader.IFileDownloader
import org.cyridex.aisearch.api.firebase.FirebaseTokenProviderImpl
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.api.managers.AccountRemoteManager
import org.cyridex.aisearch.api.managers.AuthRemoteManager
import org.cyridex.aisearch.api.managers.ContentRemoteManager
import org.cyridex.aisearch.api.managers.ConversationRemoteManager
import org.cyridex.aisearch.api.managers.IAccountRemoteManager
import org.cyridex.aisearch.api.managers.IAuthRemoteManager
import org.cyridex.aisearch.api.managers.IContentRemoteManager
import org.cyridex.aisearch.api.managers.IConversationRemoteManager
import org.cyridex.aisearch.api.managers.IMetaKeyRequestEncryptionManager
import org.cyridex.aisearch.api.managers.MetaKeyRequestEncryptionManager
import org.cyridex.aisearch.api.model.LangData
import org.cyridex.aisearch.api.response.ModelNameResponse
import org.cyridex.aisearch.api.serializer.LangDataSerializer
import org.cyridex.aisearch.api.serializer.ModelsSerializer
import org.cyridex.aisearch.api.serializer.ServerDateSerializer
import org.cyridex.aisearch.api.serializer.base.InstantDateTimeSerializer
import org.cyridex.aisearch.api.serializer.base.PeriodSerializer
import org.cyridex.aisearch.api.services.IAuthApi
import org.cyridex.aisearch.api.services.IConversationApi
import org.cyridex.aisearch.api.services.IQuestionApi
import org.cyridex.aisearch.api.utils.ClientBuildStrategyDownloadFile
import org.cyridex.aisearch.api.utils.ClientBuildStrategyHttpMain
import org.cyridex.aisearch.api.utils.ClientBuildStrategyQuestion
import org.cyridex.aisearch.api.utils.CryptographyImpl
import org.cyridex.aisearch.api.utils.DeviceUuidStorage
import org.cyridex.aisearch.api.utils.ICryptography
import org.cyridex.aisearch.api.utils.IDeviceUuidStorage
import org.cyridex.aisearch.api.utils.ITokenStorage
import org.cyridex.aisearch.api.utils.TokenStorageImpl
import org.cyridex.aisearch.api.utils.TokenUpdateController
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

import time.m_2

private const val DEFAULT_BASE_URL = "https://localhost/"
/**
 * Media type given to both j factories below through toMediaType().
 */
private const val CONTENT_TYPE_JSON = "application/json"

/**
 * This is a getter, so every read builds a new Module; includes brings in all of apiModuleLight,
 * so loading apiModule alone is enough.
 */
val apiModule: Module
    get() = module {
        includes(apiModuleLight)

        factory<IFileDownloader>() {
            // Resolves the CLIENT_DOWNLOAD_FILES single, so every FileDownloader shares one
            // OkHttpClient even though the downloader itself is a factory.
            val okHttpClient = get<OkHttpClient>(named("CLIENT_DOWNLOAD_FILES"))
            FileDownloader(downloadClient = okHttpClient)
        }

        factory<IMetaKeyRequestEncryptionManager>() {
            // The unqualified get() is matched by the parameter type, so it only finds an
            // unqualified definition of that type.
            MetaKeyRequestEncryptionManager(
                json = get(),
            )
        }

        factory<IContentRemoteManager>() {
            ContentRemoteManager(
                responseErrorLogger = get(),
            )
        }
    }

/**
 * Also a getter; the six calls below only register definitions, and because Koin resolves lazily
 * their order does not matter.
 */
val apiModuleLight: Module
    get() = module {
        apiBaseDependencies()
        mainOkHttpClients()
        apiServiceAuth()
        apiServiceConversation()
        apiServiceQuestion()
        jsonAndJsonConverterFactories()
    }

private fun Module.apiBaseDependencies() {
    single<ICryptography> {
        // androidContext() throws unless the Koin application was started with an Android context.
        CryptographyImpl(androidContext())
    }

    // Takes the ICryptography single, so resolving token storage first also creates
    // CryptographyImpl.
    single<ITokenStorage> {
        TokenStorageImpl(
            context = androidContext(),
            cryptography = get(),
        )
    }

    single<IDeviceUuidStorage> {
        DeviceUuidStorage(
            context = androidContext(),
        )
    }

    // ILangDataProvider, IAbTestDataProvider and IResponseErrorLogger have no definition in these
    // modules, so resolving this single fails unless the running Koin application provides them.
    // The four getProperty reads throw if a property is absent, and they are read only once, when
    // the single is first created.
    single<InterceptorProvider> {
        InterceptorProvider(
            tokenStorage = get<ITokenStorage>(),
            deviceUuidStorage = get<IDeviceUuidStorage>(),
            langDataProvider = get<ILangDataProvider>(),
            abTestDataProvider = get<IAbTestDataProvider>(),
            baseUrls = InterceptorProvider.BaseUrlsContainer(
                listOf(
                    getProperty<String>("ai_search_auth_base_url"),
                    getProperty<String>("html_banners_base_url"),
                ),
                getProperty<String>("header_routing"),
            ),
            appVersionName = getProperty<String>("api_module_version_name"),
            firebaseResponseErrorLogger = get<IResponseErrorLogger>(),
        )
    }

    single<IFirebaseTokenProvider> {
        FirebaseTokenProviderImpl(firebaseResponseErrorLogger = get<IResponseErrorLogger>())
    }

    // One shared instance, so the auth, conversation and account managers below all get the same
    // object.
    single<TokenUpdateController> {
        TokenUpdateController(
            firebaseTokenProvider = get<IFirebaseTokenProvider>(),
            tokenStorage = get<ITokenStorage>(),
        )
    }

    // Built on first request; it pulls in IAuthApi, which builds the CLIENT_HTTP_MAIN client and
    // the InterceptorProvider if they do not exist yet.
    single<IAuthRemoteManager> {
        AuthRemoteManager(
            tokenUpdateController = get<TokenUpdateController>(),
            responseErrorLogger = get<IResponseErrorLogger>(),
            authApi = get<IAuthApi>(),
        )
    }

    // Needs both IConversationApi and IQuestionApi, so its first resolution creates both the
    // CLIENT_HTTP_MAIN and the CLIENT_QUESTION clients.
    single<IConversationRemoteManager> {
        ConversationRemoteManager(
            tokenUpdateController = get<TokenUpdateController>(),
            responseErrorLogger = get<IResponseErrorLogger>(),
            conversationApi = get<IConversationApi>(),
            questionApi = get<IQuestionApi>()
        )
    }

    // Shares the IAuthApi single with AuthRemoteManager.
    single<IAccountRemoteManager> {
        AccountRemoteManager(
            tokenUpdateController = get<TokenUpdateController>(),
            responseErrorLogger = get<IResponseErrorLogger>(),
            authApi = get<IAuthApi>()
        )
    }
}

private fun Module.apiServiceAuth() {
    single<IAuthApi> {
        // Each service single builds its own S_2 with the auth base URL property, the
        // DEFAULT-qualified j and a named client; c() completes it, and b() with the interface
        // class yields the IAuthApi instance.
        val retrofit = S_2().apply {
            b(getProperty<String>("ai_search_auth_base_url"))
            a(get<j>(qualifier = named(JsonConverterFactoryType.DEFAULT)))
            val client = get<OkHttpClient>(named("CLIENT_HTTP_MAIN"))
            Objects.requireNonNull(client, "client == null")
            // HTTP client used for the calls
            a = client
        }.c()
        retrofit.b(IAuthApi::class.java)
    }
}

private fun Module.apiServiceConversation() {
    single<IConversationApi> {
        val retrofit = S_2().apply {
            // Same base URL, converter and client as IAuthApi; only the interface passed to b()
            // differs.
            b(getProperty<String>("ai_search_auth_base_url"))
            a(get<j>(qualifier = named(JsonConverterFactoryType.DEFAULT)))
            val client = get<OkHttpClient>(named("CLIENT_HTTP_MAIN"))
            Objects.requireNonNull(client, "client == null")
            // HTTP client used for the calls
            a = client
        }.c()
        retrofit.b(IConversationApi::class.java)
    }
}

private fun Module.apiServiceQuestion() {
    single<IQuestionApi> {
        val retrofit = S_2().apply {
            b(getProperty<String>("ai_search_auth_base_url"))
            a(get<j>(qualifier = named(JsonConverterFactoryType.DEFAULT)))
            // Unlike the other two services, this one uses the CLIENT_QUESTION client, so its
            // calls go through the ClientBuildStrategyQuestion configuration.
            val client = get<OkHttpClient>(named("CLIENT_QUESTION"))
            Objects.requireNonNull(client, "client == null")
            // HTTP client used for the calls
            a = client
        }.c()
        retrofit.b(IQuestionApi::class.java)
    }
}

private fun Module.jsonAndJsonConverterFactories() {
    // Shared JSON instance with the app's contextual serializers
    single<c_2>() {
        // Built only once because c_2 is a single; every DEFAULT j factory call wraps this same
        // instance.
        b_2.h { builder ->
            builder.c = true
            builder.b = true
            builder.e = true
            builder.a = false
            // A new d_2 collects the five registrations below. Its fields b to f are then cast to
            // HashMap, which throws ClassCastException if any of them holds another map type. They
            // are passed, together with field a, into a second d_2 that is stored in builder.i.
            val moduleBuilder = d_2()
            moduleBuilder.a(Date::class, ServerDateSerializer())
            moduleBuilder.a(LangData::class, LangDataSerializer())
            moduleBuilder.a(ModelNameResponse::class, ModelsSerializer())
            moduleBuilder.a(m_2::class, InstantDateTimeSerializer())
            moduleBuilder.a(Period::class, PeriodSerializer())
            // Builds the serializers module from the collected registrations
            builder.i = d_2(
                moduleBuilder.b as HashMap<*, *>,
                moduleBuilder.c as HashMap<*, *>,
                moduleBuilder.d as HashMap<*, *>,
                moduleBuilder.e as HashMap<*, *>,
                moduleBuilder.f as HashMap<*, *>,
                moduleBuilder.a,
            )
        }
    }

    // A factory, so each get builds a new converter, but all converters share the single c_2 and
    // its registered serializers; for example, the three service singles each call get once,
    // giving three converters over one JSON instance.
    factory<j>(
        qualifier = named(JsonConverterFactoryType.DEFAULT)
    ) {
        val json = get<c_2>()
        val contentType = CONTENT_TYPE_JSON.toMediaType()
        a_2(contentType, l_2(json))
    }

    // Unlike DEFAULT, every get here builds a new JSON instance as well as a new converter,
    // because the instance is created inside the factory and not taken from the c_2 single.
    factory<j>(
        qualifier = named(JsonConverterFactoryType.EXPLICIT_NULLS)
    ) {
        // Own instance without the contextual serializers; flag `a` is enabled here
        val json = b_2.h { builder ->
            builder.c = true
            builder.b = true
            builder.e = true
            builder.a = true
        }
        val contentType = CONTENT_TYPE_JSON.toMediaType()
        a_2(contentType, l_2(json))
    }
}

private fun Module.mainOkHttpClients() {
    // The three client singles share one InterceptorProvider and differ only in their build
    // strategy. The qualifier strings must match the ones used in the get calls above exactly, or
    // Koin finds no definition.
    single<OkHttpClient>(
        qualifier = named("CLIENT_HTTP_MAIN")
    ) {
        ClientBuildStrategyHttpMain(
            interceptorProvider = get<InterceptorProvider>(),
        ).build()
    }

    single<OkHttpClient>(
        qualifier = named("CLIENT_QUESTION")
    ) {
        ClientBuildStrategyQuestion(
            interceptorProvider = get<InterceptorProvider>(),
        ).build()
    }

    single<OkHttpClient>(
        qualifier = named("CLIENT_DOWNLOAD_FILES")
    ) {
        ClientBuildStrategyDownloadFile(
            interceptorProvider = get<InterceptorProvider>(),
        ).build()
    }
}
