package A9;

import com.google.firebase.crashlytics.internal.settings.Settings;

/** Crashlytics' session limits (custom exception events, complete sessions kept). */
public class g_2 extends Settings.SessionData {
    public g_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        super(maxCustomExceptionEvents, maxCompleteSessionsCount);
    }
}
