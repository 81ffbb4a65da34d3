// Stand-in for the yk ad SDK's video native play listener.
package render;

public interface VideoPlayListener {
    void onVideoPlay();
}
