// Stand-in for the yk ad SDK's video player callbacks.
package com.yk.e.pl;

public class BaseAdPlayer {
    public interface IPreparedCallback {
        void onPrepared();
    }

    public interface IPlayerCallback {
        void onPlayComplete();

        void onPlayError(String msg);
    }
}
