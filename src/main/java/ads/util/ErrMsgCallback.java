/*
 * Logs at debug level whether a collectErrMsg report succeeded or failed, tagged with the
 * placement ID and platform given at construction.
 */
package ads.util;

import com.yk.e.inf.IComCallback;
import com.yk.e.util.AdLog;

public final class ErrMsgCallback implements IComCallback {
    public final String platform;
    public final String adPlacementId;

    /**
     * The placement ID comes first and the platform second; swapping the arguments mislabels both
     * values in every log line.
     */
    public ErrMsgCallback(String adPlacementId, String platform) {
        this.adPlacementId = adPlacementId;
        this.platform = platform;
    }

    @Override
    public final void onSuccess() {
        StringBuilder localBuilder = new StringBuilder();
        localBuilder.append("collectErrMsg success, adPlcID = ").append(adPlacementId).append(", platform = ").append(platform);
        AdLog.d(localBuilder.toString());
    }

    /**
     * Only msg is added to the log line; code is not included.
     */
    @Override
    public final void onFailed(int code, String msg) {
        StringBuilder localBuilder = new StringBuilder();
        localBuilder.append("collectErrMsg failed, adPlcID = ").append(adPlacementId).append(", platform = ").append(platform).append(", msg = ").append(msg);
        AdLog.d(localBuilder.toString());
    }
}
