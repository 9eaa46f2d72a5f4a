/*
 * TransparentButton forwards every argument unchanged to
 * app.ui.buttons.TransparentButtons.transparentButton, including the composer, changed flags and
 * default mask.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** The transparent button (app.ui.buttons.TransparentButtons) under the name some dialogs call it by. */
public final class TransparentButtons {
    /**
     * The private constructor leaves only the static method for use.
     */
    private TransparentButtons() {
    }

    public static void TransparentButton(Modifier modifier, Shape shape, boolean flag, Function0<?> onClick, long color,
            boolean loading, Function4<Object, Object, Object, Object, Object> content, Composer composer, int changed,
            int mask) {
        app.ui.buttons.TransparentButtons.transparentButton(modifier, shape, flag, onClick, color, loading, content,
                composer, changed, mask);
    }
}
