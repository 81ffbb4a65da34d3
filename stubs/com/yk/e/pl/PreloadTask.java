// Stand-in for the yk ad SDK's creative preload task.
package com.yk.e.pl;

public class PreloadTask {
    public interface IPreloadCallback {
        void onSuccess(int id);

        void onFailed(int id, String msg);

        void onCancel(int id);
    }
}
