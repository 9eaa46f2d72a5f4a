package J3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.Modifier
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Static members of the minified merged class J3.g_2 that the files of this part use: Room's
 * StringUtil.appendPlaceholders and CoroutinesRoom's execute and createFlow, and the composables b and j.
 */
object g_2 {
    /** StringUtil.appendPlaceholders(builder, count) (arguments swapped). */
    @JvmStatic
    fun l(count: Int, builder: StringBuilder) {
        appendPlaceholders(builder, count)
    }

    /** CoroutinesRoom.execute(db, false, callable). */
    @JvmStatic
    suspend fun <R> s(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, false, callable)

    /** CoroutinesRoom.createFlow(db, false, tableNames, callable): the query runs again on each change of the tables. */
    @JvmStatic
    fun <R> r(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    /** A box that runs onTap when tapped, while enabled. */
    @JvmStatic
    @Composable
    fun b(node: Modifier? = null, enabled: Boolean = true, onTap: () -> Unit) {
        Box((node ?: Modifier).clickable(enabled = enabled, onClick = onTap))
    }

    /**
     * A hold control: while [enabled], a press sets [pressed], runs [onStart], and its release
     * clears [pressed] and runs [onEnd]; while [visibleState] holds true it shows [level] (a
     * percentage) as a bar.
     */
    @JvmStatic
    @Composable
    fun j(
        modifier: Modifier? = null,
        visibleState: State<Any?>,
        pressed: MutableState<Any?>,
        enabled: Boolean,
        level: Int,
        onStart: () -> Unit,
        onEnd: () -> Unit,
    ) {
        Box(
            (modifier ?: Modifier).pointerInput(enabled) {
                if (enabled) {
                    detectTapGestures(onPress = {
                        pressed.value = true
                        onStart()
                        tryAwaitRelease()
                        pressed.value = false
                        onEnd()
                    })
                }
            },
        ) {
            if (visibleState.value == true) {
                LinearProgressIndicator(progress = { level / 100f })
            }
        }
    }
}
