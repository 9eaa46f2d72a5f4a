package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.ui.components.AttachedImageItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Members of the minified merged class a.a_2 that the files of this part use. */
public final class a_2 {
    private a_2() {
    }

    /** The attached-image slot (AttachedImageItem with its row content), as Compose compiles it. */
    public static void F(Modifier modifier, State visibleState, Function0 onAction, Function3 content, Composer composer, int changed, int defaults) {
        AttachedImageItemKt.AttachedImageItem(modifier, visibleState, onAction, content, composer, changed, defaults);
    }
}
