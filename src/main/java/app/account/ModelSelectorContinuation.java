/*
 * Holds the suspended state of HomeViewModel.fetchBannerState, with a saved boolean across the
 * suspension.
 */
package app.account;

public final class ModelSelectorContinuation extends H7.c_2 {
    /**
     * Kept in the frame because the resumed call has no other way to see it.
     */
    public boolean isFlagSet;
    public final HomeViewModel owner;
    public int label;
    public Object result;

    public ModelSelectorContinuation(HomeViewModel homeViewModel, H7.c_2 continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBannerState(this);
    }
}
