/*
 * Holds a string, two object arrays, the last result and a label for
 * ShareInfoProvider.getPlayStoreLink, and calls getPlayStoreLink with itself when resumed.
 */
package app.account;

public final class SearchContinuation extends H7.c_2 {

    public String L$0;
    public Object[] L$1;
    public Object[] L$2;
    public Object result;
    public int label;
    public final ShareInfoProvider this$0;

    public SearchContinuation(ShareInfoProvider shareInfoProvider, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = shareInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPlayStoreLink(this);
    }
}
