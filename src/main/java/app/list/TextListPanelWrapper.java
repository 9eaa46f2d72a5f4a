/*
 * Composable callback that draws a titled list through ComposeHelpers.renderRelatedList with a
 * stored list and a composable slot. Both kind branches make the same call, so kind has no effect.
 * The flags are always derived from the constant 1.
 */
package app.list;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import panels.ComposeHelpers;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class TextListPanelWrapper implements Function2 {
    public final int kind;
    public final String title;
    /**
     * The same list object is passed on every call, so whatever it holds at invoke time is what
     * gets drawn.
     */
    public final List items;
    public final Function2 content;

    public TextListPanelWrapper(String str, List list, Function2 function2, int changed, int kind) {
        this.kind = kind;
        this.title = str;
        this.items = list;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(1);
                List items1 = this.items;
                Function2 content1 = this.content;
                ComposeHelpers.renderRelatedList(this.title, items1, content1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(1);
                List items2 = this.items;
                Function2 content2 = this.content;
                ComposeHelpers.renderRelatedList(this.title, items2, content2, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
