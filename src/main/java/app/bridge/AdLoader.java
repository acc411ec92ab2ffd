package app.bridge;

import android.content.Context;
import android.os.IBinder;

import support.Checks;
import support.FlagStore;

import analytics.ContextScopes;
import analytics.SupplierHandle;
import analytics.Suppliers;
import analytics.ValueSupplier;

import functions.BiCallable;

import lang.ArityChecks;

import java.util.concurrent.TimeUnit;

import jobs.JobBase;
import jobs.JobHandle;
import jobs.JobScope;
import jobs.StandaloneJob;

import scopes.ScopedJob;

import binder.BinderConverter;
import binder.RemoteServiceStub;

import suspension.SuspendMarker;

import threading.ThreadContexts;

import core.ResultInfo;
import core.ResultRequest;

import continuations.EmptyJobContext;
import continuations.JobContext;
import continuations.Resumable;

import values.UnitValue;

public final class AdLoader implements ValueSupplier, BinderConverter {
    public static final AdLoader INSTANCE = new AdLoader();
    public static final AdLoader ALT_INSTANCE = new AdLoader();

    /**
     * Blocks the calling thread for up to 5000 ms waiting for the request's result. On timeout or
     * interruption it returns ResultRequest.defaultResult() instead of null.
     */
    public static ResultInfo loadWithTimeout(Context context, String adUnitId, String adSize) {
        ResultRequest rewardedAdFuture = new ResultRequest(context, adUnitId, adSize);
        ResultInfo ad = null;
        try {
            ad = (ResultInfo) rewardedAdFuture.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            // Will be handled below.
        }
        if (ad == null) {
            return ResultRequest.defaultResult();
        }
        return ad;
    }

    /**
     * Builds the job's context from scope, starts the block, and returns the job itself as the
     * handle.
     */
    public static JobHandle createFlow(JobScope scope, BiCallable block) {
        JobContext newContext = ContextScopes.newContext(scope, EmptyJobContext.INSTANCE);
        JobBase<UnitValue> coroutine = new StandaloneJob(newContext, true);
        coroutine.start(1, coroutine, block);
        return coroutine;
    }

    // Runs the block with the context's thread state applied and restores the previous state afterwards
    public static final Object callWithThreadContext(JobContext context, Object oldState, Object newState, BiCallable block, Resumable frame) {
        Object oldValue = ThreadContexts.update(context, newState);
        Object result;
        try {
            ScopedJob<?> undispatchedCoroutine = new ScopedJob<>(frame, context);
            // The block must take two arguments: the old state and the scoped job.
            ArityChecks.check(block, 2);
            result = block.call(oldState, undispatchedCoroutine);
        } finally {
            // In finally so the previous thread state comes back even when the block throws.
            ThreadContexts.restore(context, oldValue);
        }
        // When the block suspends, frame must be non-null.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            Checks.checkParameter(frame, "frame");
        }
        return result;
    }

    @Override
    public Object get() {
        SupplierHandle handle = Suppliers.current;
        // Reads the flag on every call; nothing is cached.
        return FlagStore.INSTANCE.current().readFlag();
    }

    @Override
    public Object convert(IBinder binder) {
        return RemoteServiceStub.asInterface(binder);
    }
}
