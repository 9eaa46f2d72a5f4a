package serializers;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's list serializer (ListSerializer(element), an ArrayList), under R8's
 * merged collection-serializer name, as LazyFactory and RatingsRepository build it; kind 0 is the
 * list, the only kind the code builds.
 */
public final class ListSerializer<E> implements KSerializer<List<E>> {
    private final KSerializer<List<E>> list;

    public ListSerializer(KSerializer<E> element, int kind) {
        this.list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        list.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
