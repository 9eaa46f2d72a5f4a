/*
 * Describes the account entry in the navigation drawer: route, icon and title default to the
 * account item, and only the account name must be supplied by the caller.
 */
package app.home

import app.content.Episode
import app.content.TitleResource
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem

/**
 * Both icons and the title come from app resource ids, so changing them only means passing
 * different ids.
 */
data class Authorized(
    val route: NavigationItem = NavigationItem.Account,
    val iconResId: Int = R.drawable.ic_drawer_account,
    @get:JvmName("getTitleResource") val title: TitleResource = TitleResource(R.string.drawer_account_ai),
    val accountName: Episode,
    val accountIconResId: Int = R.drawable.ic_drawer_account_subscription,
) : BaseNavigationEntry() {
    // NavigationEntry's getters, answered from the entry's own values.
    override fun getIconRes(): Int = iconResId
    override fun getNavigationItem(): NavigationItem = route
    override fun getTitle(): Episode = title
}
