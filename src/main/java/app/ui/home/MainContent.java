package app.ui.home;

import androidx.compose.runtime.Composer;

/** The home screen's main content, below its top bar: the search screen, drawn with composer. */
public final class MainContent {
    private MainContent() {
    }

    public static void draw(Composer composer, int changed) {
        app.actions.ViewModelHostKt.ViewModelContent(composer, changed);
    }
}
