package app.json.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * kotlinx.serialization-json's JsonPrimitiveSerializer (internal there): its descriptor, as the
 * JSON element serializer's deferred descriptors read it.
 */
public final class JsonPrimitiveSerializer {
    public static final SerialDescriptor jsonPrimitiveDescriptor = JsonPrimitive.Companion.serializer().getDescriptor();

    private JsonPrimitiveSerializer() {
    }
}
