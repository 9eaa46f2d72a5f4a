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
 * Static members of the minified merged class L5.b_2 that stand for kotlinx.serialization calls,
 * and the round button. Its other members (Bundle and Compose helpers) belong to other parts of the code.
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

    /**
     * Coil's DecodeUtils.computeSizeMultiplier: the factor that scales a source of srcWidth by
     * srcHeight to dstWidth by dstHeight, filling or fitting by scale.
     */
    public static double C(int srcWidth, int srcHeight, int dstWidth, int dstHeight, coil3.size.Scale scale) {
        return coil3.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }

    /** Coil's toImmutableList: an unmodifiable copy of {@code list}. */
    public static java.util.List i0(java.util.List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }

    /** Coil's toImmutableMap: an unmodifiable copy of {@code map}, keeping its order. */
    public static java.util.Map j0(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    /**
     * The round filled button (RoundButtonKt.RoundButton): modifier, three packed colours, shape,
     * enabled, onClick, a packed colour, active, content, with a `$default` mask.
     */
    public static void j(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, long disabledContainerColor,
            androidx.compose.ui.graphics.Shape shape, boolean enabled, kotlin.jvm.functions.Function0 onClick, long disabledContentColor,
            boolean active, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        RoundButtonKt.RoundButton(modifier, containerColor, contentColor, disabledContainerColor, shape, enabled, onClick,
                disabledContentColor, active, content, mask, composer, 0, 0);
    }
}
