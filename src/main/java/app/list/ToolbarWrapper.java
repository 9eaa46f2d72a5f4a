/*
 * Composable callback that draws a ModelInfoUi with a Modifier through
 * SpacerComposables.renderModelInfo. Both kind branches make the same call, so kind does not
 * change the output. The flags always come from the constant 1.
 */
package app.list;

import app.compose.helpers.SpacerComposables;

import app.actions2.ModelInfoUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ToolbarWrapper implements Function2 {
    public final int kind;
    /**
     * A Modifier handed through unchanged as the first argument of renderModelInfo.
     */
    public final androidx.compose.ui.Modifier painter;
    public final ModelInfoUi state;

    public ToolbarWrapper(androidx.compose.ui.Modifier painter, ModelInfoUi model, int i2, int i3) {
        this.kind = i3;
        this.painter = painter;
        this.state = model;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                int flags = ComposerHelper.updateChangedFlags(1);
                SpacerComposables.renderModelInfo(this.painter, this.state, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj1;
                ((Integer) obj2).getClass();
                int flags2 = ComposerHelper.updateChangedFlags(1);
                SpacerComposables.renderModelInfo(this.painter, this.state, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
