package kotlin.jvm.internal;

/**
 * kotlin.jvm.internal.StringCompanionObject (String.Companion) under the minified name: only the
 * receiver type of String.Companion's serializer lookup.
 */
public final class L_2 {
    private L_2() {
    }
}
