package serializers;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's map serializer (MapSerializer(key, value), a LinkedHashMap), under R8's
 * merged key-value-serializer name; kind 1 is the map, the only kind the code builds.
 */
public final class GeneratedSerializer<K, V> implements KSerializer<Map<K, V>> {
    private final KSerializer<Map<K, V>> map;

    public GeneratedSerializer(KSerializer<K> key, KSerializer<V> value, int kind) {
        this.map = BuiltinSerializersKt.MapSerializer(key, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<K, V> value) {
        map.serialize(encoder, value);
    }

    @Override
    public Map<K, V> deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }
}
