package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

/**
 * Section: a titled block of lines (SectionViewsKt). SectionContainer: content whose saved state
 * holder keeps (what navigation-compose's SaveableStateProvider does for a back stack entry).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Sections {
    private Sections() {
    }

    public static void Section(Modifier modifier, SectionData data, Composer composer, int changed) {
        SectionViewsKt.Section(modifier, data, composer, changed);
    }

    public static void SectionContainer(SaveableStateHolder holder, ComposableLambda content, Composer composer, int changed) {
        SectionViewsKt.SectionContainer(holder, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
