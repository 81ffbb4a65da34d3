// Stand-in for the yk ad SDK's empty lifecycle listener of the LevelPlay reward adapter.
package adapter;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public class FragmentListener implements LifeListener {
    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
