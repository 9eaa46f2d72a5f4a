package u1;

import androidx.core.app.NotificationCompat;

/**
 * Minified u1.l_2 = a NotificationCompat style (mapped to BigTextStyle; low confidence). The
 * int is the merged-class selector of the minified constructor and picks nothing here.
 */
public class l_2 extends NotificationCompat.BigTextStyle {
    public l_2(int kind) {
        super();
    }
}
