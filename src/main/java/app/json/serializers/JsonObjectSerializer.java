package app.json.serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization-json's JsonObjectSerializer (internal there): its descriptor
 * (JsonObjectDescriptor), as the JSON element serializer's deferred descriptors read it.
 */
public final class JsonObjectSerializer {
    public static final SerialDescriptor jsonObjectDescriptor = JsonObjectDescriptor.INSTANCE;

    private JsonObjectSerializer() {
    }
}
