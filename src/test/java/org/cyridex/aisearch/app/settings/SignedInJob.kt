package org.cyridex.aisearch.app.settings

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in the account tests start from: the drawer's Log in entry, then Google with the device's account. */
abstract class SignedInJob : SettingsJob() {
    /** Opens the app on Main and signs in; returns the screen's root view, back on Main. */
    protected fun signedIn(): View {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.onboardingDone()
        controller = AppHarness.launch()
        val root = controller.get().window.decorView
        // The build's google-services values, which this build does not carry: the signed-in token names its FirebaseApp.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        shadowOf(AccountManager.get(app)).addAccount(Account("ada@example.com", "com.google"))
        click(root, "Menu")
        AppHarness.settle(10)
        click(root, "Log in")
        click(root, "Continue with Google")
        AppHarness.settle(20)
        return root
    }

    /** The signed-in user's id at the backend. */
    protected fun userId(): String = FirebaseAuth.getInstance().currentUser!!.uid

    /** Runs before AppJob's stopApp: the next test starts signed out, with no FirebaseApp. */
    @After fun signOut() {
        FirebaseAuth.getInstance().signOut()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }
}
