/*
 * Checks AccountPrefsRepository against a RetryConfig on a fresh DataStore. Two increments of
 * LOGIN_SCREEN_COUNT_KEY must read back as an account counter of 2, and resetAccountPrefs must
 * bring it to 0 and clear the account-deleted flag.
 */
package app.auth

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences.RetryConfig
import datastore.OnboardingSaver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountPrefsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The login-screen count LoginViewModel raises is the account counter, reset with the flag after a sign-in. */
    @Test
    fun theLoginScreenCountIsTheAccountCounterAndASignInResetsIt() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }
        val prefs = RetryConfig(dataStore, 0)
        val repository = AccountPrefsRepository(prefs)

        // Written through OnboardingSaver rather than the repository, so the check shows that the
        // repository reads this same key.
        OnboardingSaver.increment(dataStore, RetryConfig.LOGIN_SCREEN_COUNT_KEY)
        OnboardingSaver.increment(dataStore, RetryConfig.LOGIN_SCREEN_COUNT_KEY)
        OnboardingSaver.save(dataStore, RetryConfig.ACCOUNT_DELETED_KEY, true)
        assertEquals(2, repository.getAccountCounter())

        repository.resetAccountPrefs()
        assertEquals(0, repository.getAccountCounter())
        // The default given is true, so if readValue falls back to it for a missing key, only a
        // stored false passes.
        assertFalse(OnboardingSaver.readValue(prefs.store, RetryConfig.ACCOUNT_DELETED_KEY, true))
        // Cancelling the scope ends the DataStore's work once the test is done.
        scope.cancel()
    }
}
