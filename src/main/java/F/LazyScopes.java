package F;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Static members that the decompiled files call on the minified LazyListScope (F.j) and
 * LazyItemScope (F.d_2) names.
 */
public final class LazyScopes {
    private LazyScopes() {
    }

    /** LazyListScope.item(key, contentType, content) with a `$default` mask: bit 1 leaves contentType null. */
    public static void l(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    public static void items(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (kotlin.jvm.functions.Function1) key, (kotlin.jvm.functions.Function1) contentType,
                (kotlin.jvm.functions.Function4) itemContent);
    }

    /** LazyItemScope.animateItem() on modifier. */
    public static Modifier a(LazyItemScope scope, Modifier modifier) {
        return LazyBridge.animateItem(scope, modifier);
    }
}
