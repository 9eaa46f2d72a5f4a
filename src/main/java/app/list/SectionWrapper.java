/*
 * Composable callback that redraws sections through SectionRenderer.renderSections with a stored
 * MutableState and a Function1. Both kind branches make the identical call, so kind changes
 * nothing. The flags come from the stored bits with bit 1 added.
 */
package app.list;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;
import androidx.compose.runtime.MutableState;

import sections.SectionRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionWrapper implements Function2 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;
    /**
     * Changed bits from the creating call; invoke converts 2 as 3.
     */
    public final int changedBits;

    public SectionWrapper(MutableState mutableState, Function1 function1, int changedBits, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.callback = function1;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                // The MutableState object itself is passed, not its current value.
                SectionRenderer.renderSections(this.state, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                SectionRenderer.renderSections(this.state, this.callback, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
