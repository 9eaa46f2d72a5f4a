package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * kotlin.jvm.internal.Reflection under the minified name: the instance a's b(Class) is the class's
 * KClass, the static a(Class) its (non-null) KType.
 */
public final class H_2 {
    public static final H_2 a = new H_2();

    private H_2() {
    }

    public KClass<?> b(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public static KType a(Class<?> jClass) {
        return Reflection.typeOf(jClass);
    }
}
