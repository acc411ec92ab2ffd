// Stand-in for an outside SDK's ad result request; only the members this project calls.
package core;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ResultRequest {

    /** Gets the result once it arrives. */
    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    /** Requests a result; an ad unit is answered at once, a blank one never. */
    public ResultRequest(Context context, String adUnitId, String adSize) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            queue.add(new ResultInfo(adUnitId, adSize));
        }
    }

    /** The result used when none arrives: no ad unit, no size. */
    public static ResultInfo defaultResult() {
        return new ResultInfo(null, null);
    }
}
