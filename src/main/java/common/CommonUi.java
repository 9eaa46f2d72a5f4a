package common;

import androidx.compose.runtime.Composer;
import app.actions.ComposeBlockContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A list section and a message's text, with an explicit composer. */
public final class CommonUi {
    private CommonUi() {
    }

    /** The first text of primary and secondary that shows something; formatArgs takes no part. */
    public static String resolveText(Object primary, Object secondary, Object formatArgs, Composer composer, int changed) {
        return ComposeBlockContentKt.resolvedText(primary, secondary, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void section(Object item, Function1<?, ?> onSelect, Composer composer, int changed) {
        ComposeBlockContentKt.SectionContent(item, (Function1<Object, Unit>) onSelect, composer, 0);
    }
}
