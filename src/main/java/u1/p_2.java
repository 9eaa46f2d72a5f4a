package u1;

import android.app.Notification;

/** Minified u1.p_2 = NotificationManagerCompat's NotifyTask (package name, id, notification). */
public final class p_2 {
    public final String a;
    public final int b;
    public final Notification c;

    public p_2(String packageName, int id, Notification notification) {
        a = packageName;
        b = id;
        c = notification;
    }
}
