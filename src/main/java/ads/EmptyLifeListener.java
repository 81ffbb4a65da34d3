/*
 * A LifeListener whose every lifecycle callback does nothing, for callers that need a listener but
 * react to no event.
 */
package ads;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class EmptyLifeListener implements LifeListener {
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
