// Stand-in for the yk ad SDK's video event listener.
package ad.ui;

public interface VideoEventListener {
}
