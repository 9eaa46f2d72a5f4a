package app.json.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;

/**
 * kotlinx.serialization-json's JsonArraySerializer (internal there): its descriptor, as the JSON
 * element serializer's deferred descriptors read it.
 */
public final class JsonArraySerializer {
    public static final SerialDescriptor jsonArrayDescriptor = JsonArray.Companion.serializer().getDescriptor();

    private JsonArraySerializer() {
    }
}
