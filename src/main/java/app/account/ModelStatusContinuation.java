/*
 * Stores the suspended state of ShareInfoProvider.getRateAppUrl so the call can resume.
 */
package app.account;

public final class ModelStatusContinuation extends H7.c_2 {
    public final ShareInfoProvider owner;
    public Object result;
    public int label;

    public ModelStatusContinuation(ShareInfoProvider shareInfoProvider, H7.c_2 continuation) {
        super(continuation);
        this.owner = shareInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The owner's getRateAppUrl is re-entered with this frame after result is stored.
        return this.owner.getRateAppUrl(this);
    }
}
