package la;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The last step of a reCAPTCHA-protected call (app.ui.render.BaseRenderer.getTaskWithRecaptcha),
 * under R8's merged name: made with (kind, flag) (22, false there), it hands on the outcome of the
 * step before it, its result or its failure, as a finished task. b holds the renderer the call
 * was made for.
 */
public final class b_2 implements Continuation<String, Task<String>> {
    public final int kind;
    public final boolean flag;
    public Object b;

    public b_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Task<String> then(Task<String> task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception failure = task.getException();
        return failure != null ? Tasks.forException(failure) : Tasks.forCanceled();
    }
}
