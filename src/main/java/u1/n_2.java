package u1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Minified u1.n_2 = androidx.core NotificationCompat.Builder. The callers write the builder's
 * fields directly (e = content title, f = content text, g = content intent, j = priority,
 * o = colour, s = the notification whose icon is the small icon); [a] applies them and builds.
 */
public class n_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public int o;
    public final Notification s = new Notification();

    public n_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    /** setStyle. */
    public n_2 d(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    /** setAutoCancel. */
    public n_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** build, after handing over the fields the caller wrote. */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(j);
        setColor(o);
        if (s.icon != 0) {
            setSmallIcon(s.icon);
        }
        return build();
    }
}
