package app.account

import kotlinx.coroutines.flow.Flow
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker

/** The current screen, as these callers read it (IScreenNavigationTracker.nowScreenFlow). */
fun IScreenNavigationTracker.getNowScreenFlow(): Flow<IScreenNavigationTracker.ScreenName> = nowScreenFlow
