package app.account

import android.app.Application
import androidx.core.content.FileProvider
import app.assets.AssetReader
import app.auth.ImageCompressor
import app.core.ImageRotationUtils
import app.core2.AppDispatchers
import app.core2.CoroutineScopes
import app.remote.ConversationRemoteSource
import image.ImageSaver
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.cyridex.aisearch.api.IResponseErrorLogger
import org.cyridex.aisearch.api.di.ApiModuleProperties
import org.cyridex.aisearch.api.di.apiModule
import org.cyridex.aisearch.api.interceptor.IAbTestDataProvider
import org.cyridex.aisearch.api.interceptor.ILangDataProvider
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.error.ProcessImageException
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A picked picture is imported into the app's files and sent with a question, as multipart, to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachedImageQuestionTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            properties(
                mapOf(
                    ApiModuleProperties.VERSION_NAME to "2.3.0",
                    ApiModuleProperties.AI_SEARCH_AUTH_BASE_URL to backend.baseUrl,
                    ApiModuleProperties.HTML_BANNERS_CONFIG_BASE_URL to backend.baseUrl + "banners/",
                    ApiModuleProperties.HEADER_ROUTING to "",
                ),
            )
            modules(
                apiModule,
                module {
                    single<ILangDataProvider> { ILangDataProvider { "en" } }
                    single<IAbTestDataProvider> { IAbTestDataProvider { "control" } }
                    single<IResponseErrorLogger> {
                        object : IResponseErrorLogger {
                            override fun log(throwable: Throwable) {}
                            override fun logErrorReceivedEvent(errorDetails: String) {}
                        }
                    }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun pickedPngIsImportedAndAskedAbout() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.filesDir, "Pictures/AiSearch/picked.png").apply { parentFile!!.mkdirs() }
        ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xFF0000) }, "png", picked)
        val uri = FileProvider.getUriForFile(app, "ai.search.engine.browser.fileprovider", picked)
        val dispatchers = AppDispatchers()
        val images = SearchImageRepository(
            CoroutineScopes(dispatchers), dispatchers,
            ImageCompressor(ImageSaver(app, AssetReader(app)), ImageRotationUtils()),
        )

        val attached = images.saveImage(uri).getOrThrow()

        assertEquals("png", attached.extension)
        assertArrayEquals(picked.readBytes(), File(attached.path).readBytes())
        val remote = ConversationRemoteSource(getKoin().get())
        val answer = remote.askQuestionWithImage("What is in the picture?", attached.path, null, ModelName.GPT_4O).getOrThrow()
        assertEquals("What is in the picture?", answer.request.value)
        assertEquals(6, answer.inputImages.single().width)
        // A file the server cannot read as an image comes back 422, an image-processing error.
        File(attached.path).writeText("not a picture")
        val failed = remote.askQuestionWithImage("And now?", attached.path, answer.conversationId.value, ModelName.GPT_4O)
        assertTrue(failed.exceptionOrNull().toString(), failed.exceptionOrNull() is ProcessImageException)
    }
}
