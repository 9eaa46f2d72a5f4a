package app.compose;

import X.l_2;
import X.p_2;

import X2.t_2;

import app.actions2.TextBlockUi;
import app.ui.helpers.DefaultState;
import app.ui.util.ComposeUtils2;

import C7.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The mode selects what to render: 0 and 1 build a TokensDialogLambda, and any other value renders
 * markdown. Fields are cast per mode, so their types must match it or the cast throws
 * ClassCastException.
 */
public final class ComposeLambdaHolder implements Function2 {
    public final Object callback;
    public final Object target;
    public final g_2 onDismiss;
    public final int mode;

    public ComposeLambdaHolder(Object target, Object callback, g_2 onDismiss, int mode) {
        this.target = target;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object args, Object block) {
        int n;
        TokensDialogLambda renderable;
        l_2 composer;
        p_2 composerImpl;
        switch (this.mode) {
            default: {
                composer = (l_2) args;
                n = ((Number) block).intValue();
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((n & 3) == 2) {
                    composerImpl = (p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return Unit.a;
                    }
                }

                {
                    // Here callback must be a TextBlockUi and onDismiss a Function2, unlike the
                    // dialog modes, which cast it to Function0.
                    String text = ((TextBlockUi) this.callback).text;
                    ComposeUtils2.MarkdownMessage((String) this.target, text, (Function2) this.onDismiss, composer, 0);
                    return Unit.a;
                }
            }
            case 1: {
                composer = (l_2) args;
                n = ((Number) block).intValue();
                // Same skip rule as the default branch.
                if ((n & 3) == 2) {
                    composerImpl = (p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return Unit.a;
                    }
                }

                {
                    // Mode 1 expects a DefaultState target while mode 0 expects TokensDialogState,
                    // and the mode is passed on to the lambda.
                    renderable = new TokensDialogLambda((DefaultState) this.target, (Function0) this.callback, (Function0) this.onDismiss, 1);
                    t_2.b(androidx.compose.foundation.layout.d_2.a, 0.0F, null, f0.g_2.d(115279398, renderable, composer), composer, 3078, 6);
                    return Unit.a;
                }
            }
            case 0: {
                composer = (l_2) args;
                n = ((Number) block).intValue();
                // Same skip rule as the default branch.
                if ((n & 3) == 2) {
                    composerImpl = (p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                        return Unit.a;
                    }
                }

                {
                    renderable = new TokensDialogLambda((TokensDialogState) this.target, (Function0) this.callback, (Function0) this.onDismiss, 0);
                    t_2.b(androidx.compose.foundation.layout.d_2.a, 0.0F, null, f0.g_2.d(-775075149, renderable, composer), composer, 3078, 6);
                    return Unit.a;
                }
            }
        }
    }
}
