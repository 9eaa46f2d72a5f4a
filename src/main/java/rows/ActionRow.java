package rows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ComposeBlockContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tappable row showing a label (an address, a card ...). */
public final class ActionRow {
    private ActionRow() {
    }

    /** The icon takes no part; bit 3 of mask leaves it at its default. */
    @SuppressWarnings("unchecked")
    public static void render(Modifier modifier, Object label, Function0<?> onClick, Object icon, Composer composer,
            int changed, int mask) {
        ComposeBlockContentKt.ActionRowContent(modifier != null ? modifier : Modifier.Companion, label,
                (Function0<Unit>) onClick, composer, 0);
    }
}
