// Stand-in for Unity Ads' SCAR request extras: the Unity game id sent with each GMA request.
package adconfig;

public class AdConfig {
    public final String gameId;

    public AdConfig(String gameId) {
        this.gameId = gameId;
    }
}
