package app.koin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


/**
 * Composable lambda that forwards its content and changed flags to one of the
 * Koin compose entry points, chosen by {@code $kind}.
 */

public final class KoinComposeLambda implements Function2 {
    public final int $kind;
    public final Function2 $content;
    public final int $$changed;

    /**
     * Argument order differs from field order: the second int becomes $kind and the first becomes
     * $$changed.
     */
    public KoinComposeLambda(Function2 function2, int i, int i2) {
        this.$kind = i2;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        // Unboxing throws if the changed mask is null.
        int changed = (Integer) obj2;
        // Kind 0 uses the context entry point and 1 uses the scope's a; any other value falls
        // through to the scope's b.
        switch (kind) {
            case 0:
                return KoinAndroidContextKt.a(this.$content, this.$$changed, composer, changed);
            case 1:
                return KoinAndroidScopeKt.a(this.$content, this.$$changed, composer, changed);
            default:
                return KoinAndroidScopeKt.b(this.$content, this.$$changed, composer, changed);
        }
    }
}
