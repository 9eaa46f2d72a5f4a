/*
 * Keeps one String serializer in a static field, built when the class is initialized.
 */
package serializers;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's String serializer (String.serializer()). */
public final class StringSerializer {
    public static final KSerializer<String> INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    /**
     * The private constructor blocks instances from outside, so the class only holds the constant.
     */
    private StringSerializer() {
    }
}
