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
import androidx.navigation.NavController
import app.actions.ValueActionReference
import app.settings.AccountDeleteItem
import app.settings.SettingsViewModel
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J39 from the app's start: a signed-in user deletes the account from Settings; the backend no longer has it. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFromStartTest {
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

    private fun tap(view: View, text: String) {
        awaitText(view, text)
        var node: SemanticsNode? = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHarness.settle(20)
    }

    @Test
    fun deletingTheAccountRemovesItFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.onboardingDone()
        val root = AppHarness.launch().get().window.decorView
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        shadowOf(AccountManager.get(app)).addAccount(Account("ada@example.com", "com.google"))
        val navigator = GlobalContext.get().get<INavigator>()
        navigator.navigateTo(NavigationItem.Login(LoginArgs(LoginArgs.LaunchSource.SETTINGS)))
        AppHarness.settle(20)
        tap(root, "Continue with Google")
        val userId = FirebaseAuth.getInstance().currentUser!!.uid
        assertTrue(userId in AppHarness.backend.users)

        navigator.navigateTo(NavigationItem.Settings)
        AppHarness.settle(20)
        // The Delete account row, tapped as the list does (its LazyColumn is laid out at zero height here).
        val field = navigator.javaClass.getDeclaredField("navController").apply { isAccessible = true }
        val store = (field.get(navigator) as NavController).currentBackStackEntry!!.viewModelStore
        val settings = store.keys().map { store[it] }.filterIsInstance<SettingsViewModel>().single()
        @Suppress("UNCHECKED_CAST")
        (ValueActionReference(1, settings, SettingsViewModel::class.java, "onItemClicked", "onItemClicked", 0, 5) as (Any?) -> Any?)(AccountDeleteItem.INSTANCE)
        AppHarness.settle(20)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")

        assertFalse(userId in AppHarness.backend.users)
    }
}
