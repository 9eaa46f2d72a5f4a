/*
 * Checks the app's server date and model serializers through a Json instance that registers them
 * as contextual serializers for Date and ModelNameResponse. Stamped marks both fields @Contextual,
 * so encoding and decoding go through those registrations. The JVM default time zone is switched
 * to Tokyo when the test instance is created and restored after each test.
 */
package org.cyridex.aisearch.api.serializer

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.cyridex.aisearch.api.response.ModelNameResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerSerializersTest {

    /**
     * Holds one field for each contextual serializer under test.
     */
    @Serializable
    private data class Stamped(@Contextual val at: Date, @Contextual val model: ModelNameResponse)

    // The device is not on UTC; the server's stamps are.
    private val deviceZone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo")) }

    /**
     * The default zone is JVM-wide, so the zone saved at construction is put back to keep it from
     * leaking into other tests.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    // Built the way the API module builds its JSON: contextual serializers collected in the
    // module builder, then turned into the serializers module.
    private val json = L5.b_2.h { builder ->
        builder.ignoreUnknownKeys = true
        val moduleBuilder = E4.d_2()
        moduleBuilder.a(Date::class, ServerDateSerializer())
        moduleBuilder.a(ModelNameResponse::class, ModelsSerializer())
        builder.serializersModule = E4.d_2(
            moduleBuilder.b, moduleBuilder.c, moduleBuilder.d, moduleBuilder.e, moduleBuilder.f, moduleBuilder.a,
        )
    }

    @Test
    fun serverDateAndModelRoundTrip() {
        val text = """{"at":"2024-05-06T07:08:09.123Z","model":"gpt-4o"}"""
        val decoded = json.decodeFromString<Stamped>(text)
        assertEquals(ModelNameResponse.GPT_4O, decoded.model)
        // The epoch milliseconds match the UTC stamp, so the nine-hour Tokyo offset is not
        // applied. Encoding gives back the identical text, with milliseconds and the Z suffix.
        assertEquals(1714979289123L, decoded.at.time)
        assertEquals(text, json.encodeToString(decoded))
    }

    @Test
    fun badDateGivesNowAndUnknownModelGivesSonar() {
        val before = System.currentTimeMillis()
        // An unparsable date becomes the current time and an unknown model string maps to SONAR.
        // The extra key is skipped because ignoreUnknownKeys is set on the builder.
        val decoded = json.decodeFromString<Stamped>("""{"at":"yesterday","model":"gpt-5","extra":1}""")
        assertTrue(decoded.at.time >= before)
        assertEquals(ModelNameResponse.SONAR, decoded.model)
    }
}
