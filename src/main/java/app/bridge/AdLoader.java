/*
 * Bridges coroutine, binder and flag plumbing in one class with no instance fields.
 * loadWithTimeout blocks the calling thread while it waits for an ad result. createFlow launches a
 * block as a new coroutine in a scope. callWithThreadContext runs a block with a thread state
 * swapped in and then restored. The two interface methods supply a flag value and turn an IBinder
 * into a remote interface.
 */
package app.bridge;

import android.content.Context;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;
import support.FlagStore;

import kotlinx.coroutines.CoroutineContextKt;
import analytics.SupplierHandle;
import analytics.Suppliers;
import analytics.ValueSupplier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import jobs.StandaloneJob;

import scopes.ScopedJob;

import binder.BinderConverter;
import binder.RemoteServiceStub;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.threads.ThreadContextKt;

import core.ResultInfo;
import core.ResultRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class AdLoader implements ValueSupplier, BinderConverter {
    /**
     * These are two separate instances, but with no instance state either one can serve as the
     * supplier or the converter.
     */
    public static final AdLoader INSTANCE = new AdLoader();
    public static final AdLoader ALT_INSTANCE = new AdLoader();

    public static ResultInfo loadWithTimeout(Context context, String adUnitId, String adSize) {
        ResultRequest rewardedAdFuture = new ResultRequest(context, adUnitId, adSize);
        ResultInfo ad = null;
        try {
            // Blocks the calling thread for at most five seconds; poll yields null on timeout, and
            // an interrupt also leaves ad as null.
            ad = (ResultInfo) rewardedAdFuture.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            // Will be handled below.
        }
        // A timeout and an interrupt both end here, so a missing ad falls back to
        // ResultRequest.defaultResult().
        if (ad == null) {
            return ResultRequest.defaultResult();
        }
        return ad;
    }

    public static Job createFlow(CoroutineScope scope, Function2 block) {
        // Derives the coroutine's context from the scope, with nothing added.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, EmptyCoroutineContext.INSTANCE);
        AbstractCoroutine<Unit> coroutine = new StandaloneJob(newContext, true);
        // Starts the block right away in the default start mode and passes the coroutine itself as
        // the receiver. The caller gets the coroutine back as a Job.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    // Runs the block with the context's thread state applied and restores the previous state afterwards
    public static final Object callWithThreadContext(CoroutineContext context, Object oldState, Object newState, Function2 block, Continuation frame) {
        // Keeps the value returned on entry, so the finally block can put the previous thread
        // state back even when the block throws.
        Object oldValue = ThreadContextKt.enterThreadContext(context, newState);
        Object result;
        try {
            ScopedJob<?> undispatchedCoroutine = new ScopedJob<>(frame, context);
            // Throws ClassCastException if block is not a two-argument function.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(oldState, undispatchedCoroutine);
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }
        // A suspended block returns the suspension marker, and that marker is passed up to the
        // caller unchanged.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            Intrinsics.checkNotNullParameter(frame, "frame");
        }
        return result;
    }

    @Override
    public Object get() {
        SupplierHandle handle = Suppliers.current;
        return FlagStore.INSTANCE.current().readFlag();
    }

    @Override
    public Object convert(IBinder binder) {
        return RemoteServiceStub.asInterface(binder);
    }
}
