package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.content.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The check mark and the primary button as the decompiled files call them: with an explicit
 * composer, changed flags and a mask of the parameters left at their defaults.
 */
public final class Controls {
    private Controls() {
    }

    /** A check mark showing checked; onCheckedChange (may be null) gets the new value on a tap. */
    @SuppressWarnings("unchecked")
    public static void CheckMark(Modifier modifier, boolean checked, Function1<?, ?> onCheckedChange, Composer composer,
            int changed, int mask) {
        ControlsContentKt.CheckMarkContent(modifier != null ? modifier : Modifier.Companion, checked,
                (Function1<Boolean, Unit>) onCheckedChange, composer, 0);
    }

    /**
     * The filled button: text as its label, onClick on a tap. Bit 6 of mask leaves enabled at its
     * default (true); the icon, colour and alpha take no part.
     */
    @SuppressWarnings("unchecked")
    public static void PrimaryButton(Modifier modifier, Episode text, Object icon, long color, float alpha,
            boolean enabled, Function0<?> onClick, Composer composer, int changed, int mask) {
        boolean isEnabled = (mask & 64) != 0 || enabled;
        ControlsContentKt.PrimaryButtonContent(modifier != null ? modifier : Modifier.Companion, text, isEnabled,
                (Function0<Unit>) onClick, composer, 0);
    }
}
