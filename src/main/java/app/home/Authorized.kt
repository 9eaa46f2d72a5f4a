package app.home

import app.content.Episode
import app.content.TitleResource
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem

/**
 * Account drawer entry: only accountName must be given; route, icons and title have defaults.
 */
data class Authorized(
    val route: NavigationItem = NavigationItem.Account,
    val iconResId: Int = R.drawable.ic_drawer_account,
    @get:JvmName("titleResource") val title: TitleResource = TitleResource(R.string.drawer_account_ai),
    val accountName: Episode,
    val accountIconResId: Int = R.drawable.ic_drawer_account_subscription,
) : BaseNavigationEntry() {
    // The entry's members under the getters NavigationEntry (Java) declares.
    override fun getNavigationItem(): NavigationItem = route

    override fun getIconRes(): Int = iconResId

    override fun getTitle(): Episode = title
}
