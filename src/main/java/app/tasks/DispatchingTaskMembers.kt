package app.tasks

import android.app.Service
import android.graphics.Paint
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import app.account.HomeViewModel
import coil3.decode.ImageSource
import coil3.request.Options
import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.koin.android.scope.createServiceScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import routing.NavigationController

// Library pieces and members DispatchingTask reaches under the names R8 gave them.

/** Decodes an image source with the given request options. */
class BitmapDecoder(val source: ImageSource, val options: Options)

internal fun ImageSource.openSource(): Source = source()

/** Coil's decode result: the image and whether it was sampled down. */
typealias DecodeResult = coil3.decode.DecodeResult

/** Records a read error instead of throwing it; the read then ends the source. */
class ExceptionCatchingSource(delegate: Source, @Suppress("UNUSED_PARAMETER") kind: Int) : ForwardingSource(delegate) {
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        -1L
    }
}

/** The stream the EXIF reader reads. */
class ExifInputStream(stream: InputStream, @Suppress("UNUSED_PARAMETER") kind: Int) : FilterInputStream(stream)

/** Whether the image is mirrored and by how many degrees it is rotated. */
class ExifData(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifData(false, 0)
    }
}

object Paints {
    @JvmField
    val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
}

internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The controller HomeViewModel's navigation commands go to. */
internal val HomeViewModel.navigation: Any get() = NavigationController.DEFAULT

internal fun <T> MutableStateFlow<T>.update(expected: T?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

internal fun NavigationItem.Conversation.getArgs(): Array<Any?> = arrayOf(args)

internal fun NavigationItem.HtmlBannerMultiPage.getArgs(): Array<Any?> = arrayOf(args)

internal val WorkManagerImpl.database: WorkDatabase get() = workDatabase
internal val WorkManagerImpl.context: android.content.Context get() = applicationContext

/** WorkManager's work spec table: the statement that clears every unfinished spec's schedule request. */
internal fun WorkDatabase.v() = WorkSpecSchedule(this)

class WorkSpecSchedule(val database: RoomDatabase) {
    val sharedStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
    }
}

/** Koin's service scope. */
object ServiceScopes {
    @JvmStatic
    fun a(service: Service): Scope = service.createServiceScope()
}

/** The owner a fragment's view models are kept in: the fragment itself. */
object FragmentOwners {
    @JvmStatic
    fun b(fragment: Fragment): ViewModelStoreOwner = fragment
}

/** The worker's parameters as Koin parameters. */
object WorkerParams {
    @JvmStatic
    fun a(params: WorkerParameters): ParametersHolder = parametersOf(params)
}

/** Keeps an owner's saved state handles by key. */
class SavedStateHandlesHolder : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}

object SavedStateHandleHolders {
    /** The owner's holder of saved state handles, made on first use. */
    @JvmStatic
    fun c(owner: ViewModelStoreOwner): SavedStateHandlesHolder =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SavedStateHandlesHolder() as T
        })["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesHolder::class.java]
}

/** The array's elements as a list. */
object ArrayLists {
    @JvmStatic
    fun e(array: Array<Any?>): List<Any?> = array.asList()
}
