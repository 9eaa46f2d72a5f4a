/*
 * Tests HintsLocalDataSource, which keeps hints in an in-memory Room database and keeps the last
 * update time and the shown flag in a file-backed DataStore. Both are created fresh before each
 * test. Afterwards the database is closed and the DataStore's scope is cancelled.
 */
package app.hints

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.preferences.LastUpdateStore
import aisearch.database.dao.ConversationDaoStatements
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.database.AppDatabase
import org.cyridex.aisearch.database.model.HintDb
import org.cyridex.aisearch.database.model.TextLangDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HintsLocalDataSourceTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var db: AppDatabase
    private lateinit var hints: HintsLocalDataSource

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") }
        hints = HintsLocalDataSource(db.hintDao() as ConversationDaoStatements, LastUpdateStore(dataStore, 0))
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    /**
     * Builds a hint whose English title is "hint " followed by its uid.
     */
    private fun hint(uid: String) = HintDb(uid, TextLangDb("hint $uid"))

    @Test
    fun replacesAndCountsTheHints() = runBlocking {
        assertFalse(hints.hasHints())
        hints.replaceHints(listOf(hint("a"), hint("b"), hint("c")))
        // The second call replaces the whole set rather than merging. a and b are gone and c is
        // not duplicated, leaving 2 rows.
        hints.replaceHints(listOf(hint("c"), hint("d")))

        assertTrue(hints.hasHints())
        assertEquals(2, hints.dao.count())
        // The titles are sorted so the check does not depend on the order the DAO returns.
        assertEquals(listOf("hint c", "hint d"), hints.dao.getHints().first().map { it.title.en }.sorted())
    }

    @Test
    fun theLastUpdateWrittenHereIsReadByTheStore() = runBlocking {
        // With nothing written yet, the date reads as null.
        assertNull(hints.lastUpdateStore.readLastUpdateDate())
        hints.writeLastUpdateDate(1_700_000_000_000)
        hints.writeHintShown(true)

        // The epoch millis written come back as a Calendar with the same timeInMillis.
        assertEquals(1_700_000_000_000, hints.lastUpdateStore.readLastUpdateDate()!!.timeInMillis)
        assertTrue(hints.readHintShown())
        // Writing null clears the stored date, so it reads as null again.
        hints.writeLastUpdateDate(null)
        assertNull(hints.lastUpdateStore.readLastUpdateDate())
    }
}
