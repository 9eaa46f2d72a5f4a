package app.actions

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The search screen's view model under the name the screen tables use. */
internal typealias SearchScreenModel = SearchViewModel

private val searchScreen: @Composable (SearchViewModel) -> Unit = { SearchScreen(it) }

/** SearchScreen called with an explicit composer, as the screen tables call it. */
internal fun SearchScreen(viewModel: SearchViewModel, composer: Composer, changed: Int) {
    (searchScreen as ComposableLambda).invoke(viewModel, composer, changed)
}

/**
 * The two Koin definitions that androidContext registers: the Application (a) and the Context (b)
 * handed to it, each answered as it is whatever the scope and parameters.
 */
object AndroidContextDefinitions {
    @JvmStatic
    fun a(application: Application, scope: Scope, params: ParametersHolder): Application = application

    @JvmStatic
    fun b(context: Context, scope: Scope, params: ParametersHolder): Context = context
}
