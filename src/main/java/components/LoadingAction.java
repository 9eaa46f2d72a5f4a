package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ComposeBlockContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action row that shows a progress indicator until its value is there. */
public final class LoadingAction {
    private LoadingAction() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Modifier modifier, Object value, Function0<?> onClick, Composer composer, int changed) {
        ComposeBlockContentKt.LoadingActionContent(modifier != null ? modifier : Modifier.Companion, value,
                (Function0<Unit>) onClick, composer, 0);
    }
}
