package app.actions2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of Defaults.DEFAULT_FLAGS: a composable lambda with no captured values. Nothing in the
 * project says what it shows, so it emits nothing.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
