/*
 * Composable callback that draws a titled list of items through ConversationButtonHolder, with the
 * layout chosen by kind. Kinds 0 and 1 call renderButtonList, while kind 2 and any other value
 * call renderButtonRow. Every path passes the same title, list and composable slot, with flags
 * derived from the stored changed bits plus bit 1.
 */
package app.list;

import app.compose.helpers.ConversationButtonHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class TextListSectionWrapper implements Function2 {
    public final int kind;
    public final String title;
    public final List items;
    public final Function2 content;
    /**
     * Changed bits from the creating call; invoke converts changedBits | 1, so 6 goes in as 7 and
     * 1 stays 1.
     */
    public final int changedBits;

    public TextListSectionWrapper(String str, List list, Function2 function2, int changedBits, int kind) {
        this.kind = kind;
        this.title = str;
        this.items = list;
        this.content = function2;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                ConversationButtonHolder.renderButtonList(this.title, this.items, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                ConversationButtonHolder.renderButtonList(this.title, this.items, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                // From kind 2 upward the row variant is used, so an unexpected kind such as 5
                // draws a row.
                ConversationButtonHolder.renderButtonRow(this.title, this.items, this.content, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(this.changedBits | 1);
                ConversationButtonHolder.renderButtonRow(this.title, this.items, this.content, composer4, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
