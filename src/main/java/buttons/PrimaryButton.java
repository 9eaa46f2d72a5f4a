/*
 * A static Java entry point that passes every argument, composer included, unchanged to
 * Controls.PrimaryButton, the same call buttons.MainButton.show makes.
 */
package buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.content.Episode;
import app.ui.controls.Controls;
import kotlin.jvm.functions.Function0;

/** The filled main button (Controls.PrimaryButton) under the name app/actions/ComposeBlock.kt calls it by. */
public final class PrimaryButton {
    /**
     * Private constructor, so the class only offers the static render call.
     */
    private PrimaryButton() {
    }

    /**
     * changed and mask go through as given.
     */
    public static void render(Modifier modifier, Episode text, Object icon, long color, float alpha, boolean enabled,
            Function0<?> onClick, Composer composer, int changed, int mask) {
        Controls.PrimaryButton(modifier, text, icon, color, alpha, enabled, onClick, composer, changed, mask);
    }
}
