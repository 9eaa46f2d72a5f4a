package jsoninternal;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

/**
 * kotlinx.serialization-json's internal helpers (JsonExceptions.kt, JsonElementSerializers.kt),
 * reached from Java, where Kotlin's internal visibility does not apply. The Kotlin names the
 * project calls (jsoninternal.*, jsonsupport.*) forward here.
 */
public final class JsonInternals {
    private JsonInternals() {
    }

    public static SerializationException decodingException(String message) {
        return new JsonDecodingException(message);
    }

    public static SerializationException decodingException(int offset, String message, CharSequence input) {
        return JsonExceptionsKt.JsonDecodingException(offset, message, input);
    }

    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        return JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    public static JsonEncoder asJsonEncoder(Encoder encoder) {
        return JsonElementSerializersKt.asJsonEncoder(encoder);
    }
}
