/*
 * Runs one of many unrelated jobs behind a single no-argument function, chosen by the integer kind
 * and fed by a payload cast to whatever type that branch expects. Kind 0 is the heavy path: it
 * decodes an image in stages (bounds, EXIF orientation, a sampling and scaling plan, the full
 * decode, then an optional flip or rotate into a new bitmap) and wraps the result with a flag
 * saying whether it was reduced. Other kinds enqueue or cancel background work inside database
 * transactions and then reschedule. Still others build a polymorphic serialization descriptor,
 * list class-path roots, update view-model state, or build Koin parameter lists. A payload whose
 * type does not match its kind fails with a cast exception.
 */
package app.tasks

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.fragment.app.G_2
import app.tasks.SavedStateHandleHolders as SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import basics.NoBranchMatchedException
import builders.ImageDiskCache
import builders.PolymorphicElementsBuilder
import checks.EnqueueChecks
import commands.NavigationCommands
import common.ContinuationEnqueuer
import common.LogTree
import dates.DateViewModel
import app.actions2.ChoiceState
import app.actions2.ChoiceViewModel
import app.actions2.ItemsHolder
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenPolymorphicKind
import exif.ExifReader
import flags.States
import functions.BaseClassSerializer
import functions.Callback
import functions.EntryPredicate
import graphics.BitmapConfigs
import handles.Closeable2
import handles.ResourceHandle
import app.account.HomeViewModel
import http.CallFactoryProvider
import image.ImageLoaderImpl
import image.Images
import io.Closeables
import java.io.File
import java.net.URI
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Collections
import java.util.HashSet
import jobs.JobSchedulerCompat
import jobs.SystemJobs
import kotlin.jvm.functions.Function0
import app.tasks.ArrayLists as M_2
import lists.ListScrollState
import network.CallFactoryFetcher
import numbers.MathUtils
import okhttp3.Call
import org.cyridex.aisearch.models.DateState
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.Navigator
import app.tasks.ServiceScopes as ServiceExtKt
import app.tasks.FragmentOwners as ViewModelLazyKt
import app.tasks.WorkerParams as KoinWorkerFactory
import org.koin.core.parameter.parametersOf
import owners.ComponentLifecycleObserver
import owners.LifecycleComponent
import pages.HideTarget
import pages.PageTarget
import pages.PageUiState
import pages.PageViewModel
import paths.PathFactory
import providers.ProviderSource
import providers.ProviderTask
import reflect.TypeEntry
import request.RequestExtras
import request.SizeExtras
import resources.ClassLoaderFileSystem
import resources.ZipArchives
import routes.RouteArgs
import routing.NavigationController
import serial.SerializerHelper
import sizing.Dimensions
import sizing.SizePrecision
import state.ValueHolder
import androidx.room.SharedSQLiteStatement as AnalyticsEvent
import streams.Buffers
import streams.SourceInputStream
import support.Helpers
import work.SchedulerUtils
import work.WorkChain
import work.WorkManagerCore

/**
 * Payload and kind are fixed at construction, and each invoke call reruns the chosen branch from
 * scratch, so side-effecting kinds repeat their effect every time.
 */
class DispatchingTask(val payload: Any?, val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 0 expects a BitmapDecoder payload and returns a DecodeResult.
        0 -> {
            val options = BitmapFactory.Options()
            val job = payload as BitmapDecoder
            // The wrapped source's exception field is read after each pass and rethrown, so a read
            // failure is not mistaken for an undecodable image.
            val exceptionSource = ExceptionCatchingSource(job.source.openSource(), 0)
            val buffered = Buffers.buffer(exceptionSource)
            // First pass reads only the image bounds.
            options.inJustDecodeBounds = true
            // The bounds and EXIF passes read through buffered.peek(), while only the final decode
            // reads buffered itself.
            BitmapFactory.decodeStream(SourceInputStream(buffered.peek(), 1), null, options)
            val boundsError = exceptionSource.exception as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            // This must be reset before the final decode, or BitmapFactory would again return only
            // bounds and no pixels.
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // Exif orientation is only read for formats that can carry it.
            val exifData = if (outMimeType != null && (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" || outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
            ) {
                val exif = ExifReader(ExifInputStream(SourceInputStream(buffered.peek(), 1), 0))
                // Under the EXIF orientation standard, values 2, 4, 5 and 7 include a mirror. With
                // the default of 1 for a missing tag, the result is no flip and no rotation;
                // orientation 7, for example, gives a flip plus 90 degrees.
                val orientation = exif.readOrientation(1)
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exif.readOrientation(1)) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifData(flipped, rotation)
            } else {
                ExifData.NONE
            }
            val exifError = exceptionSource.exception as Exception?
            if (exifError != null) {
                throw exifError
            }
            options.inMutable = false
            val requestOptions = job.options
            // The preferred color space is set only when the request carries one, so
            // BitmapFactory's default stays in place otherwise.
            if (RequestExtras.colorSpaceOf(requestOptions) != null) {
                options.inPreferredColorSpace =
                    Images.getExtra(requestOptions, RequestExtras.COLOR_SPACE) as ColorSpace?
            }
            options.inPremultiplied = Images.getExtra(requestOptions, RequestExtras.PREMULTIPLIED_ALPHA) as Boolean
            var config = Images.getExtra(requestOptions, RequestExtras.BITMAP_CONFIG) as Bitmap.Config?
            val rotationDegrees = exifData.rotationDegrees
            val isFlipped = exifData.isFlipped
            // A flip or rotation later draws the decoded bitmap onto a software Canvas, so a
            // missing or hardware config is replaced with ARGB_8888 for those images.
            if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha channel, so the downgrade is limited to JPEG sources and only
            // replaces ARGB_8888.
            if (Images.getExtra(requestOptions, RequestExtras.ALLOW_RGB565) as Boolean &&
                config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // A source that reports RGBA_F16 keeps that depth unless the request explicitly asked
            // for HARDWARE.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                else config
            // Non-positive bounds mean the size is unknown, and the else branch then decodes at
            // full size with no scaling.
            if (options.outWidth > 0 && options.outHeight > 0) {
                // For 90 and 270 degrees the sides are swapped so the target is computed in the
                // displayed orientation; a 4000x3000 source rotated 90 is treated as 3000x4000.
                val srcWidth =
                    if (rotationDegrees != 90 && rotationDegrees != 270) options.outWidth else options.outHeight
                val srcHeight =
                    if (rotationDegrees != 90 && rotationDegrees != 270) options.outHeight else options.outWidth
                val maxSize = Images.getExtra(requestOptions, SizeExtras.MAX_BITMAP_SIZE) as Dimensions
                val size = requestOptions.size
                val scale = requestOptions.scale
                // Width in the high 32 bits, height in the low 32 bits.
                val dstSize = Helpers.computeTargetSize(srcWidth, srcHeight, size, scale, maxSize)
                // Unpacks the long: a value of (1000 shl 32) or 750 gives a width of 1000 and a
                // height of 750.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // highestOneBit rounds each ratio down to a power of two. 4000/1000 gives 4,
                // 4000/1500 gives 2, and a target larger than the source gives 0, which the clamp
                // below turns into 1.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                // Ordinal 0 takes the smaller sample so both sampled sides stay at or above their
                // targets; ordinal 1 takes the larger sample.
                var sampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSample, heightSample)
                    1 -> Math.max(widthSample, heightSample)
                    else -> throw NoBranchMatchedException(0)
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                // The multipliers are the scaling still needed after sampling. For 4000x3000 to
                // 800x600, the sample is highestOneBit(5) = 4, leaving 1000x750 and a multiplier
                // of 0.8.
                val widthMultiplier = dstWidth / (srcWidth / sample)
                val heightMultiplier = dstHeight / (srcHeight / sample)
                var multiplier = when (scale.ordinal) {
                    // The choice is mirrored from the sample step: ordinal 0 uses the larger
                    // multiplier and ordinal 1 the smaller.
                    0 -> Math.max(widthMultiplier, heightMultiplier)
                    1 -> Math.min(widthMultiplier, heightMultiplier)
                    else -> throw NoBranchMatchedException(0)
                }
                // With INEXACT precision the decoder never upscales past the sampled size.
                if (requestOptions.precision == SizePrecision.INEXACT && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val isExact = multiplier == 1.0
                options.inScaled = !isExact
                if (!isExact) {
                    if (multiplier > 1.0) {
                        // BitmapFactory scales by inTargetDensity/inDensity. Pinning one side at
                        // Int.MAX_VALUE keeps the ratio precise: for 0.8 it is round(MAX*0.8)/MAX,
                        // and for 2.0 it is MAX/round(MAX/2).
                        options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
            // On a decode failure, buffered is closed with the error passed along and the error is
            // rethrown; on success it is closed right after decoding.
            var bitmap: Bitmap? = try {
                BitmapFactory.decodeStream(SourceInputStream(buffered, 1), null, options)
            } catch (e: Throwable) {
                Closeables.closeFinally(buffered, e)
                throw e
            }
            buffered.close()
            // This check catches source errors raised during the full decode, which BitmapFactory
            // itself may report only as a null bitmap.
            val decodeError = exceptionSource.exception as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            val context: Context = requestOptions.context
            // Matching the display density means the BitmapDrawable built below, using the same
            // resources, does not rescale the bitmap.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                // The mirror is applied before the rotation, both about the center. mapRect then
                // finds where the result landed, and the translate shifts its corner back to 0,0
                // so the output canvas holds the whole image.
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                val left = rect.left
                if (left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-left, -rect.top)
                }
                // A 90 or 270 degree turn swaps the output's width and height.
                val rotated = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(rotated).drawBitmap(bitmap, matrix, Paints.bitmapPaint)
                // The source bitmap is recycled only after it has been drawn into the new one.
                bitmap.recycle()
                bitmap = rotated
            }
            val resources: Resources = context.resources
            val image = Images.asImage(BitmapDrawable(resources, bitmap))
            // The result counts as sampled if it was either subsampled or density-scaled.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodeResult(image, isSampled)
        }

        // A null payload does nothing; otherwise the handle is disposed through Closeable2.
        1 -> {
            (payload as ResourceHandle?)?.let { (it as Closeable2).dispose() }
            Unit
        }

        // Builds a descriptor named kotlinx.serialization.Polymorphic with the open polymorphic
        // kind and no annotations, takes its elements from the builder, and wraps it with the
        // serializer's base class.
        2 -> {
            val classDiscriminator = OpenPolymorphicKind.INSTANCE
            val annotations = emptyArray<Descriptor>()
            val builderAction = payload as BaseClassSerializer
            val serialDescr = Helpers.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                classDiscriminator,
                annotations,
                PolymorphicElementsBuilder(builderAction, 1)
            )
            ContextualDescriptor(serialDescr, builderAction.baseClass)
        }

        3 -> {
            // The list must hold at least one entry; only the first entry is resolved.
            val consumerHandlers = payload as ArrayList<TypeEntry>
            consumerHandlers[0].resolve()
        }

        4 -> {
            val context = payload as DescriptorImpl
            // The hash combines the descriptor with its type parameters.
            SerializerHelper.hashCodeOf(context, context.typeParameters)
        }

        5 -> {
            val observer = payload as LifecycleComponent
            // The component registers an observer built from itself on its own lifecycle.
            observer.lifecycle.a(ComponentLifecycleObserver(observer))
            Unit
        }

        6 -> {
            val s = payload as ImageLoaderImpl
            // A value that is not an ImageDiskCache makes the cast fail.
            val uiState = s.options.diskCacheLazy.value
            uiState as ImageDiskCache
        }

        7 -> {
            ProviderTask(payload as ProviderSource, 0)
        }

        8 -> {
            val name = payload as CallFactoryProvider
            // The provider's result must be a Call.Factory, which is then wrapped for fetching.
            val builder = name.invoke() as Call.Factory
            CallFactoryFetcher(builder)
        }

        9 -> {
            // Returns pairs of a file system and a root: directories on the class path first, then
            // each jar that carries a manifest.
            val scanner = payload as ClassLoaderFileSystem
            // Directories on the class path, then the jars that carry a manifest.
            val resources = scanner.classLoader.getResources("")
            val folders = Collections.list(resources).mapNotNull { u ->
                if (u.protocol == "file") {
                    val base = PathFactory.fromFile(File(u.toURI()))
                    scanner.systemFileSystem to base
                } else null
            }
            val resourcesJar = scanner.classLoader.getResources("META-INF/MANIFEST.MF")
            val jars = Collections.list(resourcesJar).flatMap { u ->
                val file = u.toString()
                // For a URL such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF, taking the text from
                // index 4 up to the bang gives file:/a/b.jar; URLs without the jar:file: prefix
                // yield nothing.
                val bang = if (file.startsWith("jar:file:")) file.indexOf("!") else -1
                if (bang != -1) {
                    val filename = file.substring(4, bang)
                    val f = File(URI.create(filename))
                    val basePath = PathFactory.fromFile(f)
                    val codeBase = ZipArchives.open(basePath, scanner.systemFileSystem, EntryPredicate(25))
                    val fragments = ClassLoaderFileSystem.ROOT
                    listOf(codeBase to fragments)
                } else {
                    emptyList()
                }
            }
            folders + jars
        }

        10 -> {
            val homeViewModel = payload as HomeViewModel
            (homeViewModel.navigation as NavigationController).events.send(NavigationCommands.DEFAULT_COMMAND)
            Unit
        }

        11 -> {
            val c = payload as WorkChain
            // A work chain with cycles is rejected before any database write.
            if (WorkChain.hasCycles(c, HashSet())) {
                throw IllegalStateException("WorkContinuation has cycles ($c)")
            }
            val workManagerImpl = c.workManager
            val db: WorkDatabase = workManagerImpl.database
            val config = workManagerImpl.configuration
            // Verification and enqueueing share one transaction, which is committed only if both
            // finish without throwing.
            db.beginTransaction()
            val enqueued = try {
                EnqueueChecks.verify(db, config, c)
                val result = ContinuationEnqueuer.enqueue(c)
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
            // The schedulers run only when enqueue reports true, and only after the transaction
            // has ended.
            if (enqueued) {
                SchedulerUtils.schedule(
                    config,
                    workManagerImpl.database,
                    workManagerImpl.schedulers
                )
            }
            Unit
        }

        12 -> {
            val workManager = payload as WorkManagerCore
            val sdk = Build.VERSION.SDK_INT
            val context: Context = workManager.context
            // On API 34 and above, all jobs are first cancelled through the compat scheduler; then
            // any remaining pending jobs are cancelled one by one by id.
            if (sdk >= 34) {
                JobSchedulerCompat.getScheduler(context).cancelAll()
            }
            val scheduler =
                context.getSystemService("jobscheduler") as JobScheduler?
            val workInfos = SystemJobs.getPendingJobs(context, scheduler)
            // A null or empty pending list skips the per-job cancel.
            if (workInfos != null && workInfos.isNotEmpty()) {
                for (info in workInfos) {
                    SystemJobs.cancelJob(scheduler, (info as JobInfo).id)
                }
            }
            val workDatabase = workManager.database
            val dao = workDatabase.v()
            val roomDatabase = dao.database
            // Room rejects running this statement on the main thread.
            roomDatabase.assertNotMainThread()
            val statement: AnalyticsEvent = dao.sharedStatement
            // The acquired statement is always released in the outer finally, even if the
            // transaction throws.
            val compiled = statement.acquire()
            try {
                roomDatabase.beginTransaction()
                try {
                    compiled.execute()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            } finally {
                statement.release(compiled)
            }
            // After the database update, the schedulers run again against the new state.
            SchedulerUtils.schedule(
                workManager.configuration,
                workDatabase,
                workManager.schedulers
            )
            Unit
        }

        13 -> {
            val o = payload as ViewModelStoreOwner
            SavedStateHandleSupport.c(o)
        }

        14 -> {
            val state = payload as ValueHolder
            (state.value as Number).toFloat()
        }

        15 -> {
            val service = payload as Service
            ServiceExtKt.a(service)
        }

        16 -> {
            val route = payload as NavigationItem.Conversation
            // The route's arguments are spread into a Koin parameter holder.
            parametersOf(*route.getArgs())
        }

        17 -> {
            val viewModel = payload as ListScrollState
            // True only at the very top of the list: first index 0 with offset 0.
            viewModel.position.firstIndex() == 0 && viewModel.position.offset() == 0
        }

        18 -> {
            val uc = payload as ChoiceViewModel
            val noChoice = ChoiceState.NONE
            // Resets the choice state to NONE.
            uc.state.update(null, noChoice)
            Unit
        }

        19 -> {
            val ucDate = payload as DateViewModel
            val stateFlow = ucDate.dateState
            // Sets the date state to the current date and time in the system default zone.
            val state = DateState.AvailableDate(
                LocalDate.now(),
                LocalTime.now(),
                ZoneId.systemDefault()
            )
            stateFlow.update(null, state)
            LogTree.log(*arrayOf<Any?>())
            Unit
        }

        20 -> {
            val task = payload as Callback
            task.invoke()
            Unit
        }

        21 -> {
            val p = payload as ItemsHolder
            // The result is enabled only when the item list is non-empty.
            val enabled = !p.content.items.isEmpty()
            States.of(enabled)
        }

        22 -> {
            val params = payload as WorkerParameters
            KoinWorkerFactory.a(params)
        }

        // Returns the payload unchanged.
        23 -> payload
        24 -> {
            val o = payload as Array<Any?>
            M_2.e(o)
        }

        25 -> {
            val r = payload as RouteArgs
            parametersOf(*r.values)
        }

        26 -> {
            val route = payload as NavigationItem.HtmlBannerMultiPage
            parametersOf(*route.getArgs())
        }

        27 -> {
            val viewModel = payload as PageViewModel
            val ui = (viewModel.state.value as PageUiState).pageIndex
            LogTree.log(*arrayOf<Any?>())
            // The current target is a pair whose second element chooses the action. A HideTarget
            // asks the bridge to hide; any other target is opened only when a host with a
            // navigator is present.
            val target = viewModel.currentTarget()
            val url = target.first as String
            val screen = target.second as PageTarget
            if (screen is HideTarget) {
                viewModel.bridge.appHide()
            } else viewModel.host()?.navigator?.open(screen)
            Unit
        }

        28 -> {
            Navigator.stateOf(payload as Navigator)
        }

        else -> ViewModelLazyKt.b(payload as G_2)
    }
}
