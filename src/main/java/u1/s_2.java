package u1;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationManagerCompat;

/**
 * Minified u1.s_2 = NotificationManagerCompat's SideChannelManager: [b_3] is the handler of its
 * own thread; a posted [p_2] is handed to androidx's NotificationManagerCompat, whose own side
 * channel delivers notifications that ask for it.
 */
public final class s_2 {
    public final Handler b_3;

    public s_2(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        b_3 = new Handler(thread.getLooper(), msg -> {
            if (msg.obj instanceof p_2) {
                p_2 task = (p_2) msg.obj;
                NotificationManagerCompat.from(context).notify(null, task.b, task.c);
                return true;
            }
            return false;
        });
    }
}
