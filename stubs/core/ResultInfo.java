// Stand-in for an outside SDK's ad result; only the members this project calls.
package core;

public final class ResultInfo {

    /** The ad unit and size it was loaded for; null in the default result. */
    public final String adUnitId;
    public final String adSize;

    public ResultInfo(String adUnitId, String adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }
}
