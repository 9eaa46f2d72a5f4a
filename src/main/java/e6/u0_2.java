package e6;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;

/**
 * Static members of the minified merged class e6.u0_2 that the code uses: enum entries,
 * throwOnFailure, [C] = whether a backslash escapes the next character, and [Q] =
 * ImageVector.vectorResource.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** enumEntries(values): the EnumEntries list of an enum's values array. */
    public static <E extends Enum<E>> EnumEntries<E> v(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Whether a backslash before [index] escapes the character there: true when index lies inside
     * text and that character is ASCII punctuation (the characters a backslash may escape).
     */
    public static boolean C(int index, CharSequence text) {
        if (index < 0 || index >= text.length()) {
            return false;
        }
        char c = text.charAt(index);
        return (c >= '!' && c <= '/') || (c >= ':' && c <= '@') || (c >= '[' && c <= '`') || (c >= '{' && c <= '~');
    }

    /** ImageVector.vectorResource(id). */
    public static ImageVector Q(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) of newer
     * Compose. 1.7 has no overscrollEffect parameter: it is dropped, and its `$default` bit with it;
     * the parameters whose bit is set take LazyColumn's own defaults.
     */
    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                         Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
            (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment, (FlingBehavior) flingBehavior,
            userScrollEnabled, content, composer, changed, defaults & 0xff);
    }

    /** The transparent (outlined) button with its label content: app.ui.controls.TransparentButtons.TransparentButton. */
    public static void e(Modifier modifier, androidx.compose.ui.graphics.Shape shape, boolean flag, kotlin.jvm.functions.Function0<?> onClick,
                         long color, boolean loading, kotlin.jvm.functions.Function4 content,
                         Composer composer, int changed, int mask) {
        app.ui.controls.TransparentButtons.TransparentButton(modifier, shape, flag, onClick, color, loading, content, composer, changed, mask);
    }
}
