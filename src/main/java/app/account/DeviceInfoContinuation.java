/*
 * Paused state of ShareInfoProvider.getFeedbackText: a DeviceInfo, three strings, the last result
 * and a label; on resume it calls getFeedbackText with itself.
 */
package app.account;

import org.cyridex.aisearch.models.DeviceInfo;

public final class DeviceInfoContinuation extends H7.c_2 {

    public DeviceInfo L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object result;
    public int label;
    public final ShareInfoProvider this$0;

    public DeviceInfoContinuation(ShareInfoProvider shareInfoProvider, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = shareInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added, so the rest of label stays as it was.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFeedbackText(this);
    }
}
