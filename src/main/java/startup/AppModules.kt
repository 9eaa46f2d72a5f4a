package startup

import app.actions2.LambdaDispatcher
import app.di.ModuleLambdaDispatcher
import org.cyridex.aisearch.presentation.navigation.compose.NavigationLambda
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import app.di5.platformModule
import app.main.mainViewModelModule

@Suppress("UNCHECKED_CAST")
private fun declared(declaration: (Any?) -> Any?): Module = module(moduleDeclaration = declaration as ModuleDeclaration)

/**
 * The modules of the main process: the base and startup layers, the platform services (app/di5), the main
 * screen's view models (app/main), and each
 * module the three dispatchers declare at top level. A module another one includes is not
 * listed again: NavigationLambda's data module (any unused index) includes apiModule and the
 * database module 24, ModuleLambdaDispatcher 20 includes 22 and 23, LambdaDispatcher 27
 * includes 26 and 28.
 *
 * NavigationLambda's modules come first: some of the types they declare (ConfigRepository,
 * HintsRepository, NetworkMonitor, HomeViewModel, ConversationMapper) are also built by the
 * definitions of the later modules, and with Koin's default overriding the later definition is
 * the one resolved.
 */
val appModules: List<Module>
    get() = listOf(
        declared(NavigationLambda(29)),
        declared(NavigationLambda(1)),
        declared(NavigationLambda(3)),
        declared(NavigationLambda(17)),
        declared(NavigationLambda(18)),
        declared(NavigationLambda(25)),
        declared(NavigationLambda(26)),
        baseModule,
        startupModule,
        platformModule,
        mainViewModelModule,
        declared(ModuleLambdaDispatcher(2)),
        declared(ModuleLambdaDispatcher(9)),
        declared(ModuleLambdaDispatcher(17)),
        declared(ModuleLambdaDispatcher(19)),
        declared(ModuleLambdaDispatcher(20)),
        declared(ModuleLambdaDispatcher(21)),
        declared(ModuleLambdaDispatcher(24)),
        declared(ModuleLambdaDispatcher(28)),
        declared(ModuleLambdaDispatcher(29)),
        declared(LambdaDispatcher(11)),
        declared(LambdaDispatcher(22)),
        declared(LambdaDispatcher(25)),
        declared(LambdaDispatcher(27)),
    )

/**
 * The `:light` process: the light data module (apiModuleLight and the database, NavigationLambda
 * 28), the error loggers its interceptors need (LambdaDispatcher 28), the base layer and the startup layer, which
 * binds the language and A/B-test providers; every definition is created only when asked for.
 */
val lightModules: List<Module>
    get() = listOf(
        baseModule,
        startupModule,
        declared(NavigationLambda(28)),
        declared(LambdaDispatcher(28)),
    )
