package app.compose.helpers;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** The rows and lists of answer items in the compiled call form (composer and changed flags last). */
public final class ConversationButtonHolder {
    private ConversationButtonHolder() {
    }

    /** The plain back handler (ConversationButtonHolder without the predictive gesture): back calls onBack. */
    public static void show(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        BackPressHolderKt.ConversationButtonHolder(false, onBack, composer, changed);
    }

    /** ButtonList(tag, items, onClick). */
    @SuppressWarnings("unchecked")
    public static void renderButtonList(String tag, List items, Function2 onClick, Composer composer, int changed) {
        ButtonRowsKt.ButtonList(tag, items, onClick, composer, changed);
    }

    /** ButtonRow(tag, items, onClick). */
    @SuppressWarnings("unchecked")
    public static void renderButtonRow(String tag, List items, Function2 onClick, Composer composer, int changed) {
        ButtonRowsKt.ButtonRow(tag, items, onClick, composer, changed);
    }
}
