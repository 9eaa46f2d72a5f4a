package template

import androidx.lifecycle.ViewModel
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.TemplateArgs

/** The view model of the Template destination (app/di2/DefinitionDispatcher.kt 7): its arguments and the navigator. */
class TemplateViewModel(
    val args: TemplateArgs,
    val navigator: INavigator,
) : ViewModel()
