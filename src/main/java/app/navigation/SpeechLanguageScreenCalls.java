package app.navigation;

import androidx.compose.runtime.Composer;

/** The speech-language screen as the screen tables call it, with an explicit composer. */
final class SpeechLanguageScreenCalls {
    private SpeechLanguageScreenCalls() {
    }

    static void speechLanguageScreen(NavigationHolder holder, Composer composer, int changed) {
        SpeechLanguageScreenKt.SpeechLanguageScreen(holder, composer, changed);
    }
}
