package f3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseUser;

/**
 * The retry of a reCAPTCHA-protected action on a user's account
 * (app.ui.render.BaseRenderer.getTaskWithRecaptcha): a first try that succeeded is handed on as
 * it is; a failed one is run once more with reCAPTCHA forced, its outcome handed on through the
 * same last step (la.b_2) as the first try's.
 */
public final class i_2 implements Continuation<String, Task<String>> {
    private final String email;
    private final FirebaseUser user;
    private final RecaptchaAction action;
    private final la.b_2 lastStep;

    public i_2(String email, FirebaseUser user, RecaptchaAction action, la.b_2 lastStep) {
        this.email = email;
        this.user = user;
        this.action = action;
        this.lastStep = lastStep;
    }

    @Override
    public Task<String> then(Task<String> task) {
        if (task.isSuccessful()) {
            return task;
        }
        return user.D(email, true, action).continueWithTask(lastStep);
    }
}
