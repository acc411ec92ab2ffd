// Stand-in for kotlinx.coroutines' internal standalone (launch) coroutine, which it keeps private; a small AbstractCoroutine.
package jobs;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StandaloneJob extends AbstractCoroutine<Unit> {

    public StandaloneJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** A failure nothing above handles goes to the context's exception handler, as with launch. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
