package org.cyridex.aisearch.app.settings

import android.content.Intent
import android.view.View
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppJob
import org.cyridex.aisearch.app.view.activity.main.MainActivity
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * What the Settings row tests share. Each runs in a class of its own: a second app started in one
 * JVM does not navigate (left open), so one start per class. The phone is tall enough to show the
 * list's last row once the tokens row has come in above the others.
 */
@Config(qualifiers = "h720dp")
abstract class SettingsJob : AppJob() {
    internal lateinit var controller: ActivityController<MainActivity>

    /** Opens the app and goes where the drawer's Settings entry takes the user (DrawerHistoryTest taps the entry itself). */
    protected fun openSettings(): View {
        AppHarness.onboardingDone()
        controller = AppHarness.launch()
        val root = controller.get().window.decorView
        GlobalContext.get().get<INavigator>().navigateTo(NavigationItem.Settings)
        awaitText(root, "Privacy policy")
        return root
    }

    /** The address of the page the last tap opened. */
    protected fun openedUrl(): String {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    protected fun link(name: String): String = RuntimeEnvironment.getApplication().let { it.getString(it.resources.getIdentifier(name, "string", it.packageName)) }
}
