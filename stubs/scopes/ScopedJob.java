// Stand-in for kotlinx.coroutines' internal scoped (undispatched) coroutine, which it keeps private; a small Continuation.
package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopedJob<T> implements Continuation<T> {

    private final Continuation<? super T> frame;
    private final CoroutineContext context;

    /** Runs in context and hands its result on to frame, the caller's continuation. */
    public ScopedJob(Continuation<? super T> frame, CoroutineContext context) {
        this.frame = frame;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes frame at once, unlike kotlinx.coroutines' scoped coroutine, which first waits
        // for its child jobs.
        frame.resumeWith(result);
    }
}
