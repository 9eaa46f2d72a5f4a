/*
 * Maps a numeric id to one lambda body, so one Function1 class can stand in for many Koin module
 * declarations, Compose transition builders, serializer lookups and JSON helpers. Each branch
 * casts its argument to the type it expects, so pairing an id with the wrong kind of argument
 * fails with a ClassCastException when it is called. Module branches register definitions on the
 * Module they receive and return Unit. That lets an instance be cast to ModuleDeclaration and
 * passed to module(), as id 20 does with ids 22 and 23. Any id no branch matches, such as 25,
 * falls through to the analytics registrations in the else branch.
 */
package app.di

import app.actions.ActionDefinitions
import app.actions.SearchViewModel
import app.analytics.AnalyticsTracker
import app.analytics.ExtraAnalyticsTracker
import app.animation.AnimationSpecs
import app.api.ApiClient
import app.banner.BannerDownloader
import app.banner2.BannerRepository
import app.banner2.DataSourceWrapper
import app.banner2.RateReviewConfigMapper
import app.banner2.RatingsRepository
import app.cache.model.SerialDescriptorBuilder
import app.compose.LimitsViewModel
import app.content.ContentRepository
import app.core.BannerDialogInteractorImpl
import app.core.CoroutineDispatchers
import app.core.ErrorReporter
import app.data.EntryRepository
import app.data.ItemRepository
import app.data.JsonHolder
import app.data.PrefsHolder
import app.data.PrefsRepository
import app.datastore.AppDataStore
import app.descriptors.DescriptorProvider
import app.di2.CoreModule
import app.di2.DataModule
import app.di2.ModuleDefinitions
import app.di2.QualifierNames
import app.json.encoding.JsonStringEncoder
import app.json.modules.SerializerModuleConfig
import app.json.serializers.JsonFormat
import app.json.serializers.JsonOptions
import app.json.serializers.JsonValue
import app.json.serializers.TokensStates
import app.mappers.BannerMapper
import app.mappers.ConfigMapper
import app.mappers.PrefsMapper
import app.mappers.ReviewMapper
import app.modules.ModuleDeclarations
import app.navigation.NavigationHolder
import assetloader.ProfileStore
import app.progress.ProgressTracker
import app.review.RateReviewStore
import app.review.ReviewStateHolder
import app.serialization.SerializerHelper
import app.settings.SettingsViewModel
import app.settings.account.AccountSettingsViewModel
import app.templates.TemplateViewModel
import app.transitions.FadeTransitions
import app.transitions.TransitionScope
import app.di.NullableSerializers as BaseRenderer
import app.ui.util.ComposeUtils
import app.urls.BannerUrlBuilder
import analytics2.AmplitudeAnalytics
import analytics2.FirebaseEventTracker
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Runs one of several module declarations and serialization helpers, chosen by [id].
 */
@Suppress("UNCHECKED_CAST")
class ModuleLambdaDispatcher(val id: Int) : Function1<Any?, Any?> {
    /**
     * Results are untyped: depending on id a branch returns a serializer or null, Unit, a Boolean,
     * a transition or a String, and callers must cast the result to what their id yields.
     */
    override fun invoke(p: Any?): Any? {
        return when (id) {
            0 -> {
                // Tries BannerUrlBuilder first. Only when that yields null and the class counts as
                // polymorphic does it build a DefinitionBindingNavigation; otherwise the result is
                // null.
                val type = p as KClass<*>
                BannerUrlBuilder.forBinding(type)
                    ?: if (SerializerHelper.isPolymorphicType(type)) DefinitionBindingNavigation(type) else null
            }

            1 -> {
                // Same lookup as id 0, but a found result is wrapped by asNullable from
                // NullableSerializers, imported here as BaseRenderer. A null lookup stays null
                // because the let block is skipped.
                val type = p as KClass<*>
                (BannerUrlBuilder.forBinding(type)
                    ?: if (SerializerHelper.isPolymorphicType(type)) DefinitionBindingNavigation(type) else null)
                    ?.let { BaseRenderer.asNullable(it) }
            }

            // A factory definition gives a fresh instance on each Koin resolution. The cast to
            // Definition is unchecked, so ActionDefinitions built with these arguments must really
            // produce a SearchViewModel.
            2 -> {
                (p as Module).factory(
                    definition = ActionDefinitions(4, 0) as Definition<SearchViewModel>
                )
                Unit
            }

            3 -> {
                // Ids 3 and 16 run the same call and ignore the argument.
                ComposeUtils.newEnabledFlag()
            }

            4 -> {
                // Ids 4 and 12 build the same enter transition, and id 6 differs only in the
                // second argument. Ids 5, 7 and 15 are the matching exits, all using the same 700
                // tween.
                TransitionScope.enter(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    4,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            5 -> {
                TransitionScope.exit(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    4,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            6 -> {
                TransitionScope.enter(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    5,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            7 -> {
                TransitionScope.exit(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    5,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            8 -> {
                // Ids 8 and 27 leave the argument untouched and just return Unit, so they act as
                // no-op callbacks or empty declarations.
                Unit
            }

            // Registers two factories on the same module, each resolved by its own type.
            9 -> {
                (p as Module).factory(
                    definition = ActionDefinitions(7, 0) as Definition<SettingsViewModel>
                )
                p.factory(
                    definition = ActionDefinitions(8, 0) as Definition<NavigationHolder>
                )
                Unit
            }

            // Adds five named elements, each with an empty annotation list. The order of these
            // calls fixes the order in which the builder receives the elements.
            10 -> {
                (p as SerialDescriptorBuilder).element(
                    "JsonPrimitive",
                    TokensStates(
                        DescriptorProvider(10)
                    ),
                    emptyList()
                )
                p.element(
                    "JsonNull",
                    TokensStates(
                        DescriptorProvider(11)
                    ),
                    emptyList()
                )
                p.element(
                    "JsonLiteral",
                    TokensStates(
                        DescriptorProvider(12)
                    ),
                    emptyList()
                )
                p.element(
                    "JsonObject",
                    TokensStates(
                        DescriptorProvider(13)
                    ),
                    emptyList()
                )
                p.element(
                    "JsonArray",
                    TokensStates(
                        DescriptorProvider(14)
                    ),
                    emptyList()
                )
                Unit
            }

            11 -> {
                // Turns one map entry into key:value text. The key must be a String and the value
                // a JsonValue, or the casts throw.
                val (key, value) = p as Map.Entry<*, *>
                val str = key as String
                val jsonValue = value as JsonValue
                val sb = StringBuilder()
                // The key goes through the encoder's quoting straight into the builder, and the
                // value is appended by its toString. For an entry whose key quotes as "a" and
                // whose value prints as 1, the result is "a":1 with no spaces.
                JsonStringEncoder.quoteTo(str, sb)
                sb.append(':').append(jsonValue).toString()
            }

            12 -> {
                TransitionScope.enter(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    4,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            13 -> {
                // Ids 13 and 14 build a matching fade in and fade out, both with the same 300
                // tween and second argument 2. Both ignore p.
                FadeTransitions.fadeIn(
                    AnimationSpecs.tween(300, 0, null, 6),
                    2
                )
            }

            14 -> {
                FadeTransitions.fadeOut(
                    AnimationSpecs.tween(300, 0, null, 6),
                    2
                )
            }

            15 -> {
                TransitionScope.exit(
                    p as androidx.compose.animation.AnimatedContentTransitionScope<*>,
                    5,
                    AnimationSpecs.tween(700, 0, null, 6)
                )
            }

            16 -> {
                ComposeUtils.newEnabledFlag()
            }

            17 -> {
                (p as Module).factory(
                    definition = ActionDefinitions(9, 0) as Definition<AccountSettingsViewModel>
                )
                Unit
            }

            // Configures the options in place: unknown keys are ignored, parsing is lenient, input
            // coercion is on and output is compact. The branch returns Unit, so the caller must
            // keep its own reference to the options object.
            18 -> {
                (p as JsonOptions).ignoreUnknownKeys = true
                p.lenient = true
                p.coerceInputValues = true
                p.prettyPrint = false
                // Each call builds the config from five new, empty HashMaps and false, so separate
                // configurations never share these maps.
                p.serializersModule = SerializerModuleConfig(
                    HashMap(),
                    HashMap(),
                    HashMap(),
                    HashMap(),
                    HashMap(),
                    false
                )
                Unit
            }

            // JsonFormat is registered twice: an unqualified single that is shared everywhere, and
            // a factory under the DEFAULT qualifier that yields a new instance each time. The
            // qualifier keeps Koin from treating them as one definition.
            19 -> {
                (p as Module).single(
                    definition = ActionDefinitions(10, 0) as Definition<JsonFormat>
                )
                p.factory(
                    named(QualifierNames.DEFAULT),
                    definition = ActionDefinitions(11, 0) as Definition<JsonFormat>
                )
                // This OkHttpClient is reachable only with the CLIENT_HTML_BANNERS qualifier; an
                // unqualified request for OkHttpClient does not match it.
                p.single(
                    named("CLIENT_HTML_BANNERS"),
                    definition = ActionDefinitions(12, 0) as Definition<OkHttpClient>
                )
                p.single(
                    definition = ActionDefinitions(13, 0) as Definition<ApiClient>
                )
                p.factory(
                    definition = ActionDefinitions(14, 0) as Definition<ContentRepository>
                )
                Unit
            }

            // Builds two modules by running this dispatcher with ids 22 and 23 as their
            // declarations. Those branches must keep accepting a Module as their argument for this
            // unchecked ModuleDeclaration cast to work.
            20 -> {
                (p as Module).includes(
                    module(moduleDeclaration = ModuleLambdaDispatcher(22) as ModuleDeclaration)
                )
                p.includes(
                    module(moduleDeclaration = ModuleLambdaDispatcher(23) as ModuleDeclaration)
                )
                Unit
            }

            21 -> {
                (p as Module).single(
                    definition = ActionDefinitions(18, 0) as Definition<BannerDownloader>
                )
                // CoreModule's definitions are pulled into this module alongside the local ones
                // registered around it.
                p.includes(CoreModule.module)
                // The banner_pref_data_source name lets this AppDataStore coexist with other
                // AppDataStore definitions.
                p.single(
                    named("banner_pref_data_source"),
                    definition = ActionDefinitions(24, 0) as Definition<AppDataStore>
                )
                p.factory(
                    definition = ActionDefinitions(25, 0) as Definition<PrefsMapper>
                )
                p.factory(
                    definition = ActionDefinitions(26, 0) as Definition<ConfigMapper>
                )
                p.factory(
                    definition = ActionDefinitions(15, 0) as Definition<ReviewMapper>
                )
                p.factory(
                    definition = ActionDefinitions(16, 0) as Definition<BannerMapper>
                )
                p.factory(
                    definition = ActionDefinitions(19, 0) as Definition<JsonHolder>
                )
                p.factory(
                    definition = ActionDefinitions(20, 0) as Definition<ItemRepository>
                )
                p.factory(
                    definition = ActionDefinitions(21, 0) as Definition<PrefsRepository>
                )
                p.factory(
                    definition = ActionDefinitions(22, 0) as Definition<EntryRepository>
                )
                p.factory(
                    definition = ActionDefinitions(23, 0) as Definition<PrefsHolder>
                )
                p.factory(
                    definition = ActionDefinitions(17, 0) as Definition<ProgressTracker>
                )
                Unit
            }

            // Includes DataModule, then adds the ratings and banner repositories and a mapper as
            // factories. DataSourceWrapper comes from ModuleDefinitions rather than
            // ActionDefinitions.
            22 -> {
                (p as Module).includes(DataModule.module)
                p.factory(
                    definition = ActionDefinitions(27, 0) as Definition<RatingsRepository>
                )
                p.factory(
                    definition = ActionDefinitions(28, 0) as Definition<BannerRepository>
                )
                p.factory(
                    definition = ActionDefinitions(29, 0) as Definition<RateReviewConfigMapper>
                )
                p.factory(
                    definition = ModuleDefinitions(0) as Definition<DataSourceWrapper>
                )
                Unit
            }

            // Singles here are created once and shared, while ProfileStore and ReviewStateHolder
            // stay factories and are new on each request.
            23 -> {
                (p as Module).single(
                    definition = ModuleDefinitions(2) as Definition<BannerDialogInteractorImpl>
                )
                p.single(
                    definition = ModuleDefinitions(3) as Definition<CoroutineDispatchers>
                )
                p.single(
                    definition = ModuleDefinitions(4) as Definition<RateReviewStore>
                )
                p.factory(
                    definition = ModuleDefinitions(5) as Definition<ProfileStore>
                )
                // The single AssetRequestHandler is also bound to ErrorReporter, so resolving
                // ErrorReporter returns this same shared instance.
                p.single(
                    definition = ModuleDefinitions(6) as Definition<assetloader.AssetRequestHandler>
                ) bind ErrorReporter::class
                p.factory(
                    definition = ModuleDefinitions(1) as Definition<ReviewStateHolder>
                )
                Unit
            }

            24 -> {
                (p as Module).factory(
                    definition = ModuleDefinitions(7) as Definition<TemplateViewModel>
                )
                Unit
            }

            26 -> {
                // Returns a constant true and ignores p.
                true
            }

            27 -> {
                Unit
            }

            // LimitsViewModel is a single, so every injection shares one instance.
            28 -> {
                (p as Module).single(
                    definition = ModuleDefinitions(8) as Definition<LimitsViewModel>
                )
                Unit
            }

            else -> {
                (p as Module).single(
                    createdAtStart = true,
                    definition = ModuleDefinitions(23) as Definition<AnalyticsTracker>
                )
                // The else branch handles every id not listed above, including 25 and any negative
                // or higher value. AnalyticsTracker above is built eagerly when Koin starts
                // because of createdAtStart, while the trackers here are built on first request.
                p.single(
                    definition = ModuleDefinitions(20) as Definition<AmplitudeAnalytics>
                )
                p.single(
                    definition = ModuleDefinitions(21) as Definition<ExtraAnalyticsTracker>
                )
                p.single(
                    definition = ModuleDefinitions(22) as Definition<FirebaseEventTracker>
                ) binds arrayOf<KClass<*>>(FirebaseEventTracker::class)
                // Ends by including the module built from ModuleDeclarations(0).
                p.includes(
                    module(moduleDeclaration = ModuleDeclarations(0) as ModuleDeclaration)
                )
                Unit
            }
        }
    }
}
