package q6

import android.util.JsonWriter
import java.io.Writer

/**
 * The settings of a JSON encoder: a = object encoders by class, b = value encoders by class,
 * c = the fallback encoder, d = whether null values are left out.
 */
class d_2 {
    @JvmField val a: MutableMap<Class<*>, Any> = HashMap()
    @JvmField val b: MutableMap<Class<*>, Any> = HashMap()
    @JvmField var c: Any? = null
    @JvmField var d: Boolean = false
}

/** Writes values as JSON to writer: h = one value, j = ends the output; b = the JSON writer. */
class e_2(
    writer: Writer,
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
) {
    @JvmField val b: JsonWriter = JsonWriter(writer)

    fun h(value: Any?): e_2 {
        when (value) {
            null -> b.nullValue()
            is String -> b.value(value)
            is Boolean -> b.value(value)
            is Number -> b.value(value)
            is Map<*, *> -> {
                b.beginObject()
                for ((k, v) in value) {
                    if (v == null && ignoreNullValues) continue
                    b.name(k.toString())
                    h(v)
                }
                b.endObject()
            }
            is Iterable<*> -> {
                b.beginArray()
                for (v in value) h(v)
                b.endArray()
            }
            is Array<*> -> h(value.asList())
            else -> b.value(value.toString())
        }
        return this
    }

    fun j() {
        b.flush()
    }
}
