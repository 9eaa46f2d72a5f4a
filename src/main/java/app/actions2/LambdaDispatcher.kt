/*
 * Implements one one-argument function whose body is picked by the integer given at construction,
 * so a single class stands in for many unrelated callbacks. These cover animation arguments, a
 * bracketed-number regex mapper, list setup, image transition changes, small casts and checks, and
 * Koin module declarations. A caller creates LambdaDispatcher(n) and passes it wherever a function
 * is expected; each call then runs branch n against the argument, which must already have the type
 * that branch casts to. The Koin branches (11, 22, 25 to 28) add definitions to the Module they
 * receive, and 27 includes a module built by 26, which in turn includes one built by 28. The
 * file-level suppressions and opt-in let the code reach Koin internals such as _createdAtStart and
 * prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.actions2
import X.*

import api.ApiErrorLogger
import app.auth.AccountPrefsRepository
import app.auth.AnimationRepository
import app.auth.AppInfoLocalDataSourceDelegate
import app.auth.AppNetworkState
import app.auth.AppSessionRepository
import app.auth.AuthRepository
import app.auth.ConversationAnalyticsPrefs
import app.auth.DataSourceHolder
import app.auth.DateRepository
import app.auth.FirstLaunchRepository
import app.auth.HintsRepository
import app.auth.ImageCompressor
import app.auth.LangStateHolder
import app.auth.LangStore
import app.auth.LimitedEventsStore
import app.auth.ModelNamePrefs
import app.auth.NotificationsFlowProvider
import app.auth.PermissionChecker
import app.auth.RateUsRepository
import auth.RemoteConfigRepository
import app.auth.ResourceTextProvider
import app.auth.ResultsInteractor
import app.auth.SearchInteractor
import app.auth.FilesRepository
import app.auth.TokenStateSource
import app.banner3.BannerViewModel
import app.content.Episode
import content.ImageTransition
import content.ImageUiCompose
import app.conversation2.ConversationUi
import app.conversation2.SearchViewModel
import app.di.definitions.KoinDefinitionDispatcher
import app.di6.DefinitionFactory
import di.ScopeContextElement
import di.ScopeContextKey
import factories.ErrorLoggerFactory
import image.ImageRotationUtils
import list.ItemKeyLookup
import app.list.ItemSpacerRenderer
import app.logging.CrashlyticsRemoteErrorLogger
import app.module.ModuleDefinitionDispatcher
import navigation.Navigator
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.presentation.navigation.compose.EmptyDestinationHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import org.koin.ext.getFullName
import registration.DefinitionHelper
import repository.AppConfigRepository
import repository.AppStateHolder
import repository.AppStateSource
import repository.ChatRepository
import repository.ConversationRepository
import repository.LocaleProvider
import repository.ProfileRepository
import repository.RemoteConfigSource
import repository.UserRepository
import app.ui.ListIndexLookup
import registration.CoreRegistrations as ComposeUtils
import kotlin.reflect.KClass
import kotlin.sequences.Sequence
import kotlin.text.MatchResult

/**
 * Several small lambdas merged into one class; [index] selects which body runs.
 */
class LambdaDispatcher(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * The result is Any?, so each branch returns whatever its body yields: a built value, a
     * Boolean, a String, a nullable cast, or Unit for branches run only for their side effects. An
     * index with no branch, such as 8, a negative number or anything above 28, skips every body
     * and returns 100L without throwing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (index) {
        // Ignores p1. Branches 9 and 14 make this same call with the same arguments, and 10 and 13
        // differ only in calling b instead of a, so changing the numbers here leaves those
        // branches as they were.
        0 -> v.H_2.a(w.e_2.n(300, 0, null, 6), 2)
        // p1 must be an AnimatedContentTransitionScope or the cast throws ClassCastException;
        // branch 15 makes the same call with 5 and 700 in place of 3 and 500, and branch 12 calls
        // e with 4 and 700.
        1 -> v.o_2.f(p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>, 3, w.e_2.n(500, 0, null, 6))
        // Maps one regex match, whose text is expected to be a number with one delimiter character
        // on each side, to a Match, or returns null when the inner text is not an integer. For a
        // match "[3]" found at offset 12: raw is "3", sourceIndex is 2, full is "[3]", value is
        // "3", position is 12 and length is 3.
        2 -> (p1 as MatchResult).let { result ->
            val value = result.value
            // Drops the first and last character, so the matched text must be at least two
            // characters long: with one character substring(1, 0) throws, and with two it yields
            // an empty string that toIntOrNull turns into null.
            val raw = value.substring(1, value.length - 1)
            // Offset of the match's first character within the whole searched input, not within
            // value.
            val start = result.range.first
            // Despite its name this holds the length of the whole matched text including both
            // delimiters, e.g. 3 for "[3]", and it is passed on as length, not as an end position.
            val endExclusive = value.length

            // The one-based number in the text becomes a zero-based index by subtracting 1, so "1"
            // gives 0 and "0" gives -1; toIntOrNull also accepts a leading minus sign, so "-2"
            // gives -3, and text beyond Int range gives null.
            raw.toIntOrNull()
                ?.let { rawIndex ->
                    Match(
                        sourceIndex = rawIndex - 1,
                        full = value,
                        value = raw,
                        position = start,
                        length = endExclusive
                    )
                }
        }

        // Returns the Episode's hashCode as an Int; a null p1 throws too, because the cast is
        // non-nullable.
        3 -> (p1 as Episode).hashCode()
        // Ignores p1 and returns Unit, acting as a no-op callback.
        4 -> Unit
        // p1 must be an F.j; this branch hands a three-element list and three dispatcher-backed
        // helpers to its m method and returns Unit.
        5 -> (p1 as F.j).let {
            // Fixed list, so size below is 3 on every call; branch 6 uses the same elements 0, 1,
            // 2.
            val content = listOf(0, 1, 2)
            val keyFactory = KoinDefinitionDispatcher(22)
            val size = content.size
            // The key, content-type and item helpers all receive the same list instance, so they
            // see the same three items at the same positions.
            val key = ItemKeyLookup(keyFactory, content, 0)
            val contentType = ListIndexLookup(content, 4)
            val itemContent = ItemSpacerRenderer(content, 1)
            // Branch 6 passes the same constant and true flag; the two branches differ only in the
            // trailing integers given to the three helpers (0, 4, 1 here against 1, 5, 2 there).
            it.m(size, key, contentType, f0.b_2(-1091073711, itemContent, true))
            Unit
        }

        // Mirror of branch 5 with each helper's trailing integer raised by one.
        6 -> (p1 as F.j).let {
            val content = listOf(0, 1, 2)
            val keyFactory = KoinDefinitionDispatcher(22)
            val size = content.size
            val key = ItemKeyLookup(keyFactory, content, 1)
            val contentType = ListIndexLookup(content, 5)
            val itemContent = ItemSpacerRenderer(content, 2)
            it.m(size, key, contentType, f0.b_2(-1091073711, itemContent, true))
            Unit
        }

        // Mutates the passed ImageUiCompose in place so its transition becomes CROSS_FADE; branch
        // 20 does exactly the same, and both return Unit.
        7 -> {
            (p1 as ImageUiCompose).transition = ImageTransition.CROSS_FADE
            Unit
        }

        9 -> v.H_2.a(w.e_2.n(300, 0, null, 6), 2)
        10 -> v.H_2.b(w.e_2.n(300, 0, null, 6), 2)
        // Registers ConversationViewModel as a Koin factory in the root scope with no qualifier
        // and no extra bound types. BeanDefinition's arguments are scope qualifier, primary type,
        // qualifier, creation lambda, kind and secondary types, and here the creation lambda is
        // KoinDefinitionDispatcher(27).
        11 -> (p1 as Module).let { module ->
            val definition = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ConversationViewModel::class,
                    null,
                    KoinDefinitionDispatcher(27),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            // Constructing KoinDefinition adds nothing by itself; it only pairs module and factory
            // so calls like binds can be chained, and nothing is chained here, so its value is
            // dropped and the branch returns Unit.
            KoinDefinition(module, definition)
            Unit
        }

        12 -> v.o_2.e(p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>, 4, w.e_2.n(700, 0, null, 6))
        13 -> v.H_2.b(w.e_2.n(300, 0, null, 6), 2)
        14 -> v.H_2.a(w.e_2.n(300, 0, null, 6), 2)
        15 -> v.o_2.f(p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>, 5, w.e_2.n(700, 0, null, 6))
        // Returns an iterator from the sequence on each call; p1 must be a non-null Sequence.
        16 -> (p1 as Sequence<*>).iterator()
        // Identity: returns the argument unchanged, null included.
        17 -> p1
        // Returns a Boolean that is true only for a null argument; any non-null value gives false.
        18 -> p1 == null
        // Returns the conversation's id; the non-null cast throws on null or on any other type.
        19 -> (p1 as ConversationUi).id
        20 -> {
            (p1 as ImageUiCompose).transition = ImageTransition.CROSS_FADE
            Unit
        }

        // Uses Koin's getFullName extension to turn the class into its fully qualified name as a
        // String.
        21 -> (p1 as KClass<*>).getFullName()
        // Same shape as branch 11 but registers SearchViewModel, built by
        // KoinDefinitionDispatcher(29).
        22 -> (p1 as Module).let { module ->
            val definition = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SearchViewModel::class,
                    null,
                    KoinDefinitionDispatcher(29),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition)
            Unit
        }

        // Safe casts: this branch and the next return p1 typed as ScopeContextKey or
        // ScopeContextElement, or null when it is null or of another type, so neither throws.
        23 -> p1 as? ScopeContextKey
        24 -> p1 as? ScopeContextElement
        // Registers two Navigator singletons that differ only by qualifier, plus a BannerViewModel
        // factory. Because both navigators share the primary type, a lookup must name "navigator"
        // or "navigator_dialog" to pick one, and it gets one of two separate instances.
        25 -> (p1 as Module).let { module ->
            val qualifier = named("navigator")
            val definition = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    Navigator::class,
                    qualifier,
                    DefinitionFactory(3),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            // Koin builds only singletons eagerly, so this check follows each single and never a
            // factory. When the receiving module was made with createdAtStart, the definition is
            // queued to be built as Koin starts instead of on first lookup.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition)
            }
            KoinDefinition(module, definition)

            // Second Navigator under its own qualifier; reusing the qualifier above would give two
            // definitions with the same key in Koin's registry.
            val definition1 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    Navigator::class,
                    named("navigator_dialog"),
                    DefinitionFactory(4),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition1)
            }
            KoinDefinition(module, definition1)

            // A factory, so no created-at-start step follows it.
            val definition2 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    BannerViewModel::class,
                    null,
                    DefinitionFactory(5),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition2)
            Unit
        }

        // Builds the module that branch 27 includes: shared registrations from CoreRegistrations,
        // two nested modules, then a FirstLaunchRepository factory.
        26 -> (p1 as Module).let { module ->
            ComposeUtils.registerDefinitions(module)
            // org.koin.dsl.module runs the declaration at once on a new Module, so the nested
            // definitions are made during this call; includes then attaches that module so its
            // definitions load with this one. The new module takes module's default createdAtStart
            // of false rather than this module's flag.
            module.includes(
                org.koin.dsl.module(moduleDeclaration = EmptyDestinationHandler(28) as Module.() -> Unit)
            )
            // The cast lets this class act as a Module receiver lambda: at runtime both are
            // one-argument functions, so Koin calls invoke with the new Module as p1 and branch 28
            // runs on it, adding the three error-logger factories.
            module.includes(
                org.koin.dsl.module(moduleDeclaration = LambdaDispatcher(28) as Module.() -> Unit)
            )
            // A factory, so each lookup of FirstLaunchRepository gets a separate instance.
            val definition = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    FirstLaunchRepository::class,
                    null,
                    DefinitionFactory(26),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition)
            Unit
        }

        // Builds the largest module: it shares CoreRegistrations, nests
        // EmptyDestinationHandler(29) and branch 26, then declares 32 definitions directly, 12
        // singletons and 20 factories.
        27 -> (p1 as Module).let { module ->
            ComposeUtils.registerDefinitions(module)
            module.includes(
                org.koin.dsl.module(moduleDeclaration = EmptyDestinationHandler(29) as Module.() -> Unit)
            )
            // Case 26 in turn includes case 28, so this one call pulls in FirstLaunchRepository and
            // the error loggers as well.
            module.includes(
                org.koin.dsl.module(moduleDeclaration = LambdaDispatcher(26) as Module.() -> Unit)
            )
            // Each creation lambda here is a DefinitionFactory or ModuleDefinitionDispatcher told
            // apart only by its integer. Across branches 25 to 27 each DefinitionFactory integer
            // from 3 to 29 appears exactly once, so that integer is what ties a definition to its
            // construction code.
            val definition = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LocaleProvider::class,
                    null,
                    ModuleDefinitionDispatcher(7, 0),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition)

            val definition1 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppInfoLocalDataSourceDelegate::class,
                    null,
                    DefinitionFactory(10),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition1)

            // First singleton in this branch; from here on each single carries the
            // created-at-start check and no factory does.
            val definition2 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppNetworkState::class,
                    null,
                    DefinitionFactory(21),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition2)
            }
            KoinDefinition(module, definition2)

            val definition3 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppSessionRepository::class,
                    null,
                    DefinitionFactory(24),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition3)
            }
            KoinDefinition(module, definition3)

            val definition4 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LimitedEventsStore::class,
                    null,
                    DefinitionFactory(25),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition4)
            }
            KoinDefinition(module, definition4)

            val definition5 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    UserRepository::class,
                    null,
                    DefinitionFactory(27),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition5)

            val definition6 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RemoteConfigRepository::class,
                    null,
                    DefinitionFactory(28),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition6)
            }
            // binds adds RemoteConfigSource as a secondary type, so a lookup for
            // RemoteConfigSource returns this same RemoteConfigRepository singleton.
            KoinDefinition(module, definition6).binds(arrayOf<KClass<*>>(RemoteConfigSource::class))

            val definition7 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AuthRepository::class,
                    null,
                    DefinitionFactory(29),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition7)

            val definition8 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppStateHolder::class,
                    null,
                    ModuleDefinitionDispatcher(0, 0),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition8)
            }
            // Lookups for AppStateSource resolve to this same AppStateHolder singleton instead of
            // a separate instance.
            KoinDefinition(module, definition8).binds(
                arrayOf<KClass<*>>(AppStateHolder::class, AppStateSource::class)
            )

            val definition9 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PermissionChecker::class,
                    null,
                    ModuleDefinitionDispatcher(1, 0),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition9)

            // TokenStateSource and LangStore are shared singletons, while LangStateHolder below is
            // a factory, so each LangStateHolder lookup builds a new object.
            val definition10 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    TokenStateSource::class,
                    null,
                    ModuleDefinitionDispatcher(9, 0),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition10)
            }
            KoinDefinition(module, definition10)

            val definition11 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LangStore::class,
                    null,
                    ModuleDefinitionDispatcher(10, 0),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition11)
            }
            KoinDefinition(module, definition11)

            val definition12 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LangStateHolder::class,
                    null,
                    ModuleDefinitionDispatcher(11, 0),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition12)

            val definition13 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DateRepository::class,
                    null,
                    ModuleDefinitionDispatcher(12, 0),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition13)
            }
            KoinDefinition(module, definition13)

            val definition14 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ResourceTextProvider::class,
                    null,
                    ModuleDefinitionDispatcher(13, 0),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition14)
            }
            KoinDefinition(module, definition14)

            val definition15 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AnimationRepository::class,
                    null,
                    ModuleDefinitionDispatcher(14, 0),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition15)

            val definition16 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    FilesRepository::class,
                    null,
                    DefinitionFactory(6),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition16)

            val definition17 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ModelNamePrefs::class,
                    null,
                    DefinitionFactory(7),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition17)

            val definition18 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RateUsRepository::class,
                    null,
                    DefinitionFactory(8),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition18)

            val definition19 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    HintsRepository::class,
                    null,
                    DefinitionFactory(9),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition19)

            val definition20 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    NotificationsFlowProvider::class,
                    null,
                    DefinitionFactory(11),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition20)

            val definition21 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ResultsInteractor::class,
                    null,
                    DefinitionFactory(12),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition21)

            val definition22 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    SearchInteractor::class,
                    null,
                    DefinitionFactory(13),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition22)

            val definition23 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ConversationRepository::class,
                    null,
                    DefinitionFactory(14),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition23)

            val definition24 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    DataSourceHolder::class,
                    null,
                    DefinitionFactory(15),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition24)

            val definition25 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ChatRepository::class,
                    null,
                    DefinitionFactory(16),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition25)

            val definition26 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ImageCompressor::class,
                    null,
                    DefinitionFactory(17),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition26)

            val definition27 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ImageRotationUtils::class,
                    null,
                    DefinitionFactory(18),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition27)

            // ProfileRepository, AppConfigRepository and AccountPrefsRepository are singletons, so
            // all injections of each share one instance for the life of the Koin container;
            // ConversationAnalyticsPrefs at the end is a factory.
            val definition28 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ProfileRepository::class,
                    null,
                    DefinitionFactory(19),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition28)
            }
            KoinDefinition(module, definition28)

            val definition29 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AppConfigRepository::class,
                    null,
                    DefinitionFactory(20),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition29)
            }
            KoinDefinition(module, definition29)

            val definition30 = DefinitionHelper.singleInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    AccountPrefsRepository::class,
                    null,
                    DefinitionFactory(22),
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(definition30)
            }
            KoinDefinition(module, definition30)

            val definition31 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ConversationAnalyticsPrefs::class,
                    null,
                    DefinitionFactory(23),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition31)
            Unit
        }

        // Error-logger definitions, all factories with no qualifier, so none needs a
        // created-at-start step; this branch runs on the module that branch 26 builds and
        // includes.
        28 -> (p1 as Module).let { module ->
            val definition = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    CrashlyticsRemoteErrorLogger::class,
                    null,
                    ErrorLoggerFactory(17),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition)

            // IResponseErrorLogger is registered as its own primary type, so a lookup by that type
            // resolves here and not to CrashlyticsRemoteErrorLogger above, which binds no extra
            // types.
            val definition1 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    IResponseErrorLogger::class,
                    null,
                    ErrorLoggerFactory(18),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition1)

            // Unlike the two loggers above, ApiErrorLogger's creation lambda comes from
            // ModuleDefinitionDispatcher rather than ErrorLoggerFactory.
            val definition2 = DefinitionHelper.factoryInstance(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ApiErrorLogger::class,
                    null,
                    ModuleDefinitionDispatcher(8, 0),
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
            KoinDefinition(module, definition2)
            Unit
        }

        else -> 100L
    }
}
