package appscope

import kotlinx.coroutines.CoroutineScope

/** The application-wide coroutine scope that background work is launched in. */
interface AppCoroutineScope {
    val scope: CoroutineScope
}
