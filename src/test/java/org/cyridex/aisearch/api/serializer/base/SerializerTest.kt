/*
 * Checks, under Robolectric, that NonNullListSerializer decodes a JSON array and leaves out its
 * null elements.
 */
package org.cyridex.aisearch.api.serializer.base

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SerializerTest {

    @Test
    fun nullElementsAreDroppedFromList() {
        // The element serializer is nullable, so the JSON null decodes without failing. The test
        // expects the list serializer to leave it out, so two of the three elements remain.
        val list = Json.decodeFromString(NonNullListSerializer(String.serializer().nullable), """["a", null, "b"]""")
        assertEquals(listOf("a", "b"), list)
    }
}
