/*
 * Java bridge that hands an untyped content lambda to ComposeBlockContentKt.StateImageContent
 * after casting it to the composable two-argument shape.
 */
package visual;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.actions.ComposeBlockContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A state's image with content over it, with an explicit composer. */
public final class StateImage {
    private StateImage() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Modifier modifier, State<?> state, Function2<?, ?, ?> content, Composer composer, int changed) {
        // The caller's changed bits are dropped and 0 is passed, so the callee treats every
        // argument's change state as unknown.
        ComposeBlockContentKt.StateImageContent(modifier, state, (Function2<Composer, Integer, Unit>) content, composer, 0);
    }
}
