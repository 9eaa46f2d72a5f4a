/*
 * Packs several unrelated roles into one object, and the constructor used fixes the role. Kinds 0
 * and 5 are editors for one entry of a DiskCache or an LruDiskCache: file() hands out dirty files
 * and records which indexes were touched, and complete() ends the edit, both under the owning
 * cache's lock. Kind 1 tracks per-slot observation: changedStates() compares the counts in primary
 * with the last seen booleans. Kind 3 holds the Firebase Messaging auto-init setting and reads it
 * lazily on the first isEnabled() call. Kinds 2 and 4 only set up their fields here.
 */
package app.support

import android.content.pm.PackageManager
import app.cache.LruDiskCache
import app.cache.LruEntry
import app.events.EventBus
import app.events.EventHandler
import app.events.Subscriber
import app.io.Closeables
import app.io.FileSystems
import app.metadata.KeyValueMap
import app.metadata.MetadataStore
import com.google.firebase.messaging.FirebaseMessaging
import java.io.Serializable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import okio.Path

// Shared holder; kind selects which of the roles below the fields play.
public class CacheEditor {
    public val kind: Int
    public val primary: Any
    /**
     * Kinds 0 and 5 use it for per-index written flags, kind 1 for the last observed booleans,
     * kind 3 for the cached setting, kind 2 for a list and kind 4 for an atomic reference.
     */
    public var state: Serializable? = null
    public var secondary: Any? = null
    /**
     * Means "closed" for editors, "changes pending" for the tracker, "already read" for kind 3 and
     * the large-limit choice for kind 4.
     */
    public var flag: Boolean = false

    public constructor() {
        kind = 2
        primary = Any()
        state = ArrayList<Any?>()
        secondary = ArrayList<Any?>()
        flag = true
    }

    /**
     * The key map gets a capacity of 8192 when largeLimit is true, otherwise 1024, and the marked
     * reference starts unmarked.
     */
    public constructor(store: MetadataStore, largeLimit: Boolean) {
        kind = 4
        secondary = store
        state = AtomicReference<Any?>(null)
        flag = largeLimit
        val keyMap = KeyValueMap(if (largeLimit) 8192 else 1024)
        primary = AtomicMarkableReference(keyMap, false)
    }

    /**
     * All three arrays share one size, so a slot index means the same thing in each.
     */
    public constructor(size: Int) {
        kind = 1
        primary = LongArray(size)
        state = BooleanArray(size)
        secondary = IntArray(size)
    }

    /**
     * Two written flags, one for each file index that file() may mark.
     */
    public constructor(cache: DiskCache, entry: CacheEntry) {
        kind = 0
        secondary = cache
        primary = entry
        state = BooleanArray(2)
    }

    public constructor(cache: LruDiskCache, entry: LruEntry) {
        kind = 5
        secondary = cache
        primary = entry
        state = BooleanArray(2)
    }

    /**
     * flag starts false, so the first isEnabled() call reads the stored setting.
     */
    public constructor(messaging: FirebaseMessaging, subscriber: Subscriber) {
        kind = 3
        secondary = messaging
        primary = subscriber
    }

    /**
     * Can be called at most once per editor; a second call throws because flag is already set.
     */
    public fun complete(success: Boolean) {
        when (kind) {
            0 -> {
                val cache = secondary as DiskCache
                synchronized(cache.lock) {
                    if (flag) {
                        throw IllegalStateException("editor is closed")
                    }
                    // If the entry has since moved to another editor, or has none, the cache is
                    // left alone and this editor is only marked closed.
                    if ((primary as CacheEntry).currentEditor == this) {
                        cache.completeEdit(this, success)
                    }
                    // Set only after completeEdit returns, so if completeEdit throws, the editor
                    // stays open.
                    flag = true
                }
            }

            else -> {
                val cache = secondary as LruDiskCache
                synchronized(cache) {
                    if (flag) {
                        throw IllegalStateException("editor is closed")
                    }
                    if ((primary as LruEntry).currentEditor == this) {
                        cache.completeEdit(this, success)
                    }
                    flag = true
                }
            }
        }
    }

    /**
     * Marks the index as written and makes sure its dirty file exists before returning the path.
     */
    public fun file(index: Int): Path = when (kind) {
        0 -> {
            val cache = secondary as DiskCache
            synchronized(cache.lock) {
                if (flag) {
                    throw IllegalStateException("editor is closed")
                }
                (state as BooleanArray)[index] = true
                val file = (primary as CacheEntry).dirtyFiles[index]
                FileSystems.createFile(cache.fileSystem, file)
                file
            }
        }

        else -> {
            val cache = secondary as LruDiskCache
            synchronized(cache) {
                if (flag) {
                    throw IllegalStateException("editor is closed")
                }
                (state as BooleanArray)[index] = true
                val file = (primary as LruEntry).dirtyFiles[index]
                val fileSystem = cache.fileSystem
                // A sink opened with mustCreate false would truncate the file, so it is opened and
                // closed only when the file is missing; existing content is kept.
                if (!fileSystem.exists(file)) {
                    Closeables.close(fileSystem.sink(file, false))
                }
                file
            }
        }
    }

    // Per slot: 1 = became observed, 2 = no longer observed, 0 = unchanged; null when nothing is pending.
    public fun changedStates(): IntArray? {
        // Locks on this editor itself rather than on a cache, because the tracker has no owning
        // cache.
        synchronized(this) {
            if (flag) {
                val counts = primary as LongArray
                var index = 0
                // Example: counts [2,0,0] and previous states [false,false,true] give [1,0,2], and
                // the states become [true,false,false].
                for (count in counts) {
                    val observed = count > 0L
                    val states = state as BooleanArray
                    if (observed != states[index]) {
                        (secondary as IntArray)[index] = if (observed) 1 else 2
                    } else {
                        (secondary as IntArray)[index] = 0
                    }
                    states[index] = observed
                    index++
                }
                // Clearing the flag makes later calls return null until the flag is set again.
                flag = false
                // The result buffer is reused on every call, so callers get a copy.
                return (secondary as IntArray).clone()
            }
        }
        return null
    }

    /**
     * Runs its body once; later calls return at once because flag stays true.
     */
    @Synchronized
    public fun initialize() {
        if (flag) {
            return
        }
        val enabled = readEnabledSetting()
        // A null result is stored as well, so isEnabled then falls back to the app default.
        state = enabled
        if (enabled == null) {
            // An event handler is subscribed only when no explicit setting exists.
            val handler = EventHandler(3)
            val eventBus = primary as EventBus
            eventBus.subscribe(eventBus.defaultExecutor, handler)
        }
        flag = true
    }

    /**
     * An explicit setting wins; with none, the result is the app's data-collection default. For
     * example, a stored auto_init of false gives false whatever that default is.
     */
    @Synchronized
    public fun isEnabled(): Boolean {
        initialize()
        val enabled = state as Boolean?
        return enabled ?: (secondary as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled
    }

    /**
     * A shared-preferences value takes precedence over manifest meta-data; null means neither is
     * present.
     */
    public fun readEnabledSetting(): Boolean? {
        val firebaseApp = (secondary as FirebaseMessaging).firebaseApp
        val context = firebaseApp.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA, which is needed for
                // applicationInfo.metaData to be filled.
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Package not found: no setting available.
        }
        // Also reached when the package lookup throws NameNotFoundException.
        return null
    }
}
