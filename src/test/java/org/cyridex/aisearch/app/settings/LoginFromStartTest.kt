package org.cyridex.aisearch.app.settings

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.LoginArgs
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J36 from the app's start: Google sign-in from Settings, then the account screen shows the backend's username. */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppHarness.startBackend()

        @JvmStatic
        @AfterClass
        fun stopBackend() = AppHarness.stopBackend()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Taps the nearest clickable holder of the text shown. */
    private fun tap(view: View, text: String) {
        awaitText(view, text)
        var node: SemanticsNode? = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(20)
    }

    /** Signs in with the device's Google account on the Login screen Settings opens, then opens the account screen. */
    private fun signInAndOpenAccount(): View {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        // The build's google-services values, which this build does not carry: the signed-in token names its FirebaseApp.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        shadowOf(AccountManager.get(app)).addAccount(Account("ada@example.com", "com.google"))
        val navigator = GlobalContext.get().get<INavigator>()
        navigator.navigateTo(NavigationItem.Login(LoginArgs(LoginArgs.LaunchSource.SETTINGS)))
        AppHarness.settle(20)
        tap(root, "Continue with Google")
        navigator.navigateTo(NavigationItem.Account)
        AppHarness.settle(20)
        return root
    }

    private fun username() = AppHarness.backend.users.getValue(FirebaseAuth.getInstance().currentUser!!.uid).username

    @Test
    fun signInShowsTheBackendsUsername() {
        val root = signInAndOpenAccount()
        awaitText(root, username())
    }
}
