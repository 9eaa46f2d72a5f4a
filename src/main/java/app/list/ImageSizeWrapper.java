/*
 * Composable callback that forwards a modifier, a width and a height to
 * SpacerComposables.renderSpacer, recomputing the flags word from the stored changed bits on each
 * call.
 */
package app.list;

import app.compose.helpers.SpacerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ImageSizeWrapper implements Function2 {
    public final androidx.compose.ui.Modifier painter;
    public final int width;
    public final int height;
    public final int changedBits;

    public ImageSizeWrapper(androidx.compose.ui.Modifier painter, int width, int height, int changedBits) {
        this.painter = painter;
        this.width = width;
        this.height = height;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored bits before conversion, so changedBits 6 is passed on as
        // 7. The Integer argument is only null-checked by getClass, and its value is ignored.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
        int width = this.width;
        int height = this.height;
        SpacerComposables.renderSpacer(this.painter, width, height, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
