// Stand-in for the yk ad SDK's activity lifecycle listener.
package com.yk.e.object;

import android.os.Bundle;

public interface LifeListener {
    void onCreate(Bundle bundle);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
