package app.actions2;

import ui.ButtonColors;

/**
 * Holds the composable lambda instance built around {@link ContentLambda}.
 */
public abstract class Defaults {
    public static final ButtonColors DEFAULT_FLAGS;

    static {
        // Built once at class initialization around ContentLambda's single shared instance.
        ContentLambda content = ContentLambda.INSTANCE;
        DEFAULT_FLAGS = new ButtonColors(-506291905, content, false);
    }
}
