/*
 * Continuation object for the suspend method UnitInfoActivity.loadUnitData: on resume it keeps the
 * delivered result, flags labelState, and calls loadUnitData again with itself so the method
 * continues from the stored state.
 */
package app.unit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.solvevex.landunitconverter.ui.unit.UnitInfoActivity",
        f = "UnitInfoActivity.kt",
        l = {60, 60},
        m = "loadUnitData"
)
public final class UnitInfoLoadContinuation extends ContinuationImpl {

    public final UnitInfoActivity activity;
    public UnitInfoActivity owner;

    @SuppressWarnings("unchecked")
    public UnitInfoLoadContinuation(final UnitInfoActivity activity,
                                    final Continuation<? super UnitInfoLoadContinuation> continuation) {
        // The caller's continuation, which receives the final result.
        super((Continuation) continuation);
        this.activity = activity;
    }

    public Object result;
    public int labelState;

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object instance) {
        this.result = instance;
        // Sets only the top bit and leaves the low bits intact, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.labelState |= Integer.MIN_VALUE;
        return UnitInfoActivity.loadUnitData(this.activity,this);
    }

}
