/*
 * Turns Koin properties and the Android context into a chain of network objects. The context
 * yields cryptography and storage. Those, plus the language, A/B test and error-logger providers,
 * feed one InterceptorProvider, and that provider configures all three OkHttp clients. The shared
 * JSON feeds the DEFAULT converter factory. That factory, the main or question client and the auth
 * base URL then build each API interface, and the remote managers wrap those APIs with the token
 * update controller and error logger. No function reads its parameters: every dependency is looked
 * up in the scope each time the definition runs.
 */
package org.cyridex.aisearch.api.di

import E4.d_2
import H9.c_2
import L5.b_2
import Y6.a_2
import f3.l_2
import java.time.Period
import java.util.Date
import md.S_2
import md.j
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import time.m_2

// The bodies of the network layer's Koin definitions, one function each, as the definition
// dispatchers (app.di4.KoinDefinitionDispatcher, app.di5.apiModule) call them. They build the same
// objects as apiModule in ApiModule.kt, from the same Koin properties and qualifiers.

private const val JSON_CONTENT_TYPE = "application/json"

/**
 * Needs an Android context registered with the Koin application, since scope.androidContext()
 * fails when none was given.
 */
internal fun createCryptography(scope: Scope, parameters: ParametersHolder): ICryptography =
    CryptographyImpl(scope.androidContext())

/**
 * The storage takes the ICryptography resolved from the same scope, so the cryptography definition
 * has to be registered alongside it.
 */
internal fun createTokenStorage(scope: Scope, parameters: ParametersHolder): ITokenStorage =
    TokenStorageImpl(context = scope.androidContext(), cryptography = scope.get())

internal fun createDeviceUuidStorage(scope: Scope, parameters: ParametersHolder): IDeviceUuidStorage =
    DeviceUuidStorage(context = scope.androidContext())

/**
 * The base URL list keeps this order, the auth URL first and the HTML banners config URL second,
 * and the routing header value travels with it in the same container.
 */
internal fun createInterceptorProvider(scope: Scope, parameters: ParametersHolder): InterceptorProvider =
    InterceptorProvider(
        tokenStorage = scope.get<ITokenStorage>(),
        deviceUuidStorage = scope.get<IDeviceUuidStorage>(),
        langDataProvider = scope.get<ILangDataProvider>(),
        abTestDataProvider = scope.get<IAbTestDataProvider>(),
        baseUrls = InterceptorProvider.BaseUrlsContainer(
            listOf(
                scope.getProperty<String>(ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL),
                scope.getProperty<String>(ApiModuleProperties.HTML_BANNERS_CONFIG_BASE_URL),
            ),
            scope.getProperty<String>(ApiModuleProperties.HEADER_ROUTING),
        ),
        appVersionName = scope.getProperty<String>(ApiModuleProperties.VERSION_NAME),
        firebaseResponseErrorLogger = scope.get<IResponseErrorLogger>(),
    )

internal fun createFirebaseTokenProvider(scope: Scope, parameters: ParametersHolder): IFirebaseTokenProvider =
    FirebaseTokenProviderImpl(firebaseResponseErrorLogger = scope.get<IResponseErrorLogger>())

/**
 * The controller ties the Firebase token provider to the token storage; the auth, conversation and
 * account managers each resolve it by type.
 */
internal fun createTokenUpdateController(scope: Scope, parameters: ParametersHolder): TokenUpdateController =
    TokenUpdateController(
        firebaseTokenProvider = scope.get<IFirebaseTokenProvider>(),
        tokenStorage = scope.get<ITokenStorage>(),
    )

internal fun createAuthRemoteManager(scope: Scope, parameters: ParametersHolder): IAuthRemoteManager =
    AuthRemoteManager(
        tokenUpdateController = scope.get<TokenUpdateController>(),
        responseErrorLogger = scope.get<IResponseErrorLogger>(),
        authApi = scope.get<IAuthApi>(),
    )

/**
 * Needs both APIs: conversation calls go through the main client, question calls through the
 * question client built for IQuestionApi.
 */
internal fun createConversationRemoteManager(scope: Scope, parameters: ParametersHolder): IConversationRemoteManager =
    ConversationRemoteManager(
        tokenUpdateController = scope.get<TokenUpdateController>(),
        responseErrorLogger = scope.get<IResponseErrorLogger>(),
        conversationApi = scope.get<IConversationApi>(),
        questionApi = scope.get<IQuestionApi>(),
    )

/**
 * Uses the same IAuthApi type as the auth manager, so both talk to the auth base URL over the main
 * client.
 */
internal fun createAccountRemoteManager(scope: Scope, parameters: ParametersHolder): IAccountRemoteManager =
    AccountRemoteManager(
        tokenUpdateController = scope.get<TokenUpdateController>(),
        responseErrorLogger = scope.get<IResponseErrorLogger>(),
        authApi = scope.get<IAuthApi>(),
    )

/**
 * The client is found by the CLIENT_DOWNLOAD_FILES qualifier, so the download client definition
 * must be registered under exactly that name.
 */
internal fun createFileDownloader(scope: Scope, parameters: ParametersHolder): IFileDownloader =
    FileDownloader(downloadClient = scope.get<OkHttpClient>(named(OkHttpClientType.CLIENT_DOWNLOAD_FILES)))

/**
 * json = scope.get() resolves by the parameter's declared type, with no qualifier.
 */
internal fun createMetaKeyRequestEncryptionManager(scope: Scope, parameters: ParametersHolder): IMetaKeyRequestEncryptionManager =
    MetaKeyRequestEncryptionManager(json = scope.get())

internal fun createContentRemoteManager(scope: Scope, parameters: ParametersHolder): IContentRemoteManager =
    ContentRemoteManager(responseErrorLogger = scope.get())

/**
 * The three clients share one InterceptorProvider and differ only in their build strategy; each
 * must be registered under its OkHttpClientType name for the named lookups.
 */
internal fun createMainOkHttpClient(scope: Scope, parameters: ParametersHolder): OkHttpClient =
    ClientBuildStrategyHttpMain(interceptorProvider = scope.get<InterceptorProvider>()).build()

/**
 * Reached here only through createQuestionApi.
 */
internal fun createQuestionOkHttpClient(scope: Scope, parameters: ParametersHolder): OkHttpClient =
    ClientBuildStrategyQuestion(interceptorProvider = scope.get<InterceptorProvider>()).build()

internal fun createDownloadFileOkHttpClient(scope: Scope, parameters: ParametersHolder): OkHttpClient =
    ClientBuildStrategyDownloadFile(interceptorProvider = scope.get<InterceptorProvider>()).build()

/** The shared JSON with the app's contextual serializers (explicitNulls off). */
internal fun createJson(scope: Scope, parameters: ParametersHolder): c_2 =
    b_2.h { builder ->
        builder.c = true
        // b sets ignoreUnknownKeys, so keys that the response classes do not declare are skipped
        // instead of failing the decode.
        builder.b = true
        // e sets coerceInputValues: a null or unknown enum value for a non-nullable property that
        // has a default decodes as that default.
        builder.e = true
        // a = false turns explicitNulls off: null properties are left out when encoding, and a
        // missing nullable property decodes as null.
        builder.a = false
        // One registration per class, five in all; they take effect only through the module built
        // from this builder at the last step.
        val moduleBuilder = d_2()
        moduleBuilder.a(Date::class, ServerDateSerializer())
        moduleBuilder.a(LangData::class, LangDataSerializer())
        moduleBuilder.a(ModelNameResponse::class, ModelsSerializer())
        moduleBuilder.a(m_2::class, InstantDateTimeSerializer())
        moduleBuilder.a(Period::class, PeriodSerializer())
        // The builder's fields go to d_2 in the order b, c, d, e, f, a, and the result is assigned
        // to i, the serializers module.
        builder.i = d_2(moduleBuilder.b, moduleBuilder.c, moduleBuilder.d, moduleBuilder.e, moduleBuilder.f, moduleBuilder.a)
    }

/** The DEFAULT converter factory, over the shared JSON. */
internal fun createJsonConverterFactory(scope: Scope, parameters: ParametersHolder): j =
    a_2(JSON_CONTENT_TYPE.toMediaType(), l_2(scope.get<c_2>()))

/** The EXPLICIT_NULLS converter factory, over a JSON of its own without the contextual serializers. */
internal fun createNullableJsonConverterFactory(scope: Scope, parameters: ParametersHolder): j {
    // Created inside this definition, so it never shares settings or registrations with the JSON
    // from createJson.
    val json = b_2.h { builder ->
        builder.c = true
        builder.b = true
        builder.e = true
        // a = true keeps explicitNulls on: nulls are written out, and a missing nullable property
        // without a default makes decoding fail.
        builder.a = true
    }
    // Same media type as the DEFAULT factory; only the JSON settings behind it differ.
    return a_2(JSON_CONTENT_TYPE.toMediaType(), l_2(json))
}

/**
 * A new Retrofit instance is built for every API definition; the auth and conversation APIs go
 * through the main client.
 */
internal fun createAuthApi(scope: Scope, parameters: ParametersHolder): IAuthApi =
    retrofit(scope, OkHttpClientType.CLIENT_HTTP_MAIN).b(IAuthApi::class.java)

internal fun createConversationApi(scope: Scope, parameters: ParametersHolder): IConversationApi =
    retrofit(scope, OkHttpClientType.CLIENT_HTTP_MAIN).b(IConversationApi::class.java)

/**
 * Only the question API uses CLIENT_QUESTION, yet it still shares the auth base URL.
 */
internal fun createQuestionApi(scope: Scope, parameters: ParametersHolder): IQuestionApi =
    retrofit(scope, OkHttpClientType.CLIENT_QUESTION).b(IQuestionApi::class.java)

/** Retrofit on the auth base URL with the DEFAULT JSON converter and the named client. */
private fun retrofit(scope: Scope, clientName: String): S_2.Built =
    S_2().apply {
        // Every API built here uses the AI_SEARCH_AUTH_BASE_URL property as its base URL.
        b(scope.getProperty<String>(ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL))
        // Only the DEFAULT-qualified factory is used here; the EXPLICIT_NULLS factory is never
        // looked up in this file.
        a(scope.get<j>(qualifier = named(JsonConverterFactoryType.DEFAULT)))
        // The client is chosen by name, so clientName must match the qualifier its definition was
        // registered with.
        a = scope.get<OkHttpClient>(named(clientName))
    }.c()
