/*
 * Composable callback that draws a labelled text block through MessageTextComposables, choosing
 * the function by kind: 0 calls MessageTextBlock and any other value calls MessageTextContent.
 * Both paths pass the same label, TextBlockUi state and two composable slots. The flags are
 * derived from the constant 1, not from stored bits.
 */
package app.list;

import components.MessageTextComposables;

import app.actions2.TextBlockUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelper;

public final class ItemSelectionWrapper implements Function2 {
    public final int kind;
    public final String label;
    public final TextBlockUi state;
    /**
     * These composable slots are handed on unchanged, in the same order, to both render functions.
     */
    public final Function2 first;
    public final Function2 second;

    public ItemSelectionWrapper(String str, TextBlockUi textBlockUi, Function2 function2, Function2 function22, int changed, int kind) {
        this.kind = kind;
        this.label = str;
        this.state = textBlockUi;
        this.first = function2;
        this.second = function22;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelper.updateChangedFlags(1);
                TextBlockUi state1 = this.state;
                Function2 first1 = this.first;
                Function2 second1 = this.second;
                MessageTextComposables.MessageTextBlock(this.label, state1, first1, second1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerHelper.updateChangedFlags(1);
                TextBlockUi state2 = this.state;
                Function2 first2 = this.first;
                Function2 second2 = this.second;
                MessageTextComposables.MessageTextContent(this.label, state2, first2, second2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
