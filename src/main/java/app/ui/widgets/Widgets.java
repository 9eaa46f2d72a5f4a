package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.content.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's widgets as the decompiled files call them: with an explicit composer, changed flags
 * and a mask of the parameters left at their defaults. The defaulted parameters take no part.
 */
public final class Widgets {
    private Widgets() {
    }

    /** The filled button: text as its label, onClick on a tap. */
    @SuppressWarnings("unchecked")
    public static void primaryButton(Modifier modifier, Episode text, Object icon, long color, float alpha,
            boolean loading, Function0<?> onClick, Composer composer, int changed, int mask) {
        WidgetsContentKt.PrimaryButtonContent(modifier, text, (Function0<Unit>) onClick, composer, 0);
    }

    /** The home top bar: state's title, the menu button (onMenuClick) and the action (onAction). */
    @SuppressWarnings("unchecked")
    public static void topBar(Modifier modifier, Object navigationIcon, MutableState<Object> state, boolean flag,
            int variant, Function0<?> onMenuClick, Function0<?> onAction, Composer composer, int changed, int mask) {
        WidgetsContentKt.HomeTopBarContent(modifier, state, (Function0<Unit>) onMenuClick, (Function0<Unit>) onAction,
                composer, 0);
    }
}
