package pages

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a page leads. */
open class PageTarget

/** Hides the app instead of opening a screen. */
class HideTarget : PageTarget()

class PageUiState(val pageIndex: Int = 0)

interface PageBridge {
    fun appHide()
}

interface PageNavigator {
    fun open(target: PageTarget)
}

interface PageHost {
    val navigator: PageNavigator?
}

/** Pages, each with its url and target; the state says which page is shown. */
class PageViewModel(
    val bridge: PageBridge,
    private val pages: List<Pair<String, PageTarget>>,
    private var pageHost: PageHost? = null,
) : ViewModel() {
    val state = MutableStateFlow(PageUiState())

    fun host(): PageHost? = pageHost

    /** The shown page's url and target. */
    fun currentTarget(): Pair<String, PageTarget> = pages[state.value.pageIndex]
}
