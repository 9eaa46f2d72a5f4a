package L5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Static members of the minified merged class L5.b_2 that stand for kotlinx.serialization calls.
 * Its other members (Bundle and Compose helpers) belong to other parts of the code.
 */
public final class b_2 {
    private b_2() {
    }

    /** PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING). */
    public static SerialDescriptor m(String serialName) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    /** Json { ... }: a Json built from the default one with builderAction applied. */
    public static Json h(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** Coil's toImmutableList: an unmodifiable copy of {@code list}. */
    public static java.util.List i0(java.util.List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    /** Coil's toImmutableMap: an unmodifiable copy of {@code map}, keeping its order. */
    public static java.util.Map j0(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }
}
