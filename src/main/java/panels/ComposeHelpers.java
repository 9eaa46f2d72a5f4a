package panels;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** The answer panels in the compiled call form (composer and changed flags last). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** RelatedList(title, items, onClick). */
    @SuppressWarnings("unchecked")
    public static void renderRelatedList(String title, List items, Function2 onClick, Composer composer, int changed) {
        RelatedListKt.RelatedList(title, items, onClick, composer, changed);
    }
}
