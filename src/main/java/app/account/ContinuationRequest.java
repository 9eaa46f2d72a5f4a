/*
 * Resume state for SearchImageRepository.saveImage, which is re-entered with this object.
 */
package app.account;

public final class ContinuationRequest extends H7.c_2 {

    public Object result;
    public int label;
    public final SearchImageRepository this$0;

    public ContinuationRequest(SearchImageRepository searchImageRepository, H7.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = searchImageRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The argument is null, so only this object carries state into saveImage.
        object = this.this$0.saveImage(null, this);
        // The suspension marker is returned as is; any other result goes through C7.u_2.box first.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return C7.u_2.box(object);
    }
}
