package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.ui.widgets.WidgetsContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** The transparent button as the decompiled files call it, with an explicit composer. */
public final class TransparentButtons {
    private TransparentButtons() {
    }

    /** A button without a filled background: content is its label, onClick its tap. */
    @SuppressWarnings("unchecked")
    public static void transparentButton(Modifier modifier, Shape shape, boolean flag, Function0<?> onClick, long color,
            boolean loading, Function4<Object, Object, Object, Object, Object> content, Composer composer, int changed,
            int mask) {
        WidgetsContentKt.TransparentButtonContent(modifier, shape, (Function0<Unit>) onClick, content, composer, 0);
    }
}
