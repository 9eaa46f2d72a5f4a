package u1;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Minified u1.t_2 = NotificationManagerCompat (from(context)): [a] = its NotificationManager,
 * [e] = the side-channel lock, [f] = the shared side-channel manager.
 */
public final class t_2 {
    public static final Object e = new Object();
    public static s_2 f;

    public final NotificationManager a;

    public t_2(Context context) {
        a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
