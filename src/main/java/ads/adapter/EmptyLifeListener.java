/*
 * A LifeListener whose callbacks all do nothing. LevelPlayInterstitialAdapter registers it through
 * Constant.addFragmentListener, so lifecycle events reach it but cause no action.
 */
package ads.adapter;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class EmptyLifeListener implements LifeListener {
   @Override
   public final void onCreate(Bundle b) {
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }
}
