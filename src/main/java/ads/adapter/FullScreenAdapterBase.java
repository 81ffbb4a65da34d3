/*
 * Abstract base for full-screen ad adapters. It adds a ready flag to AdBase and requires a load
 * step, taking an activity, container and event listener, that precedes show.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import ad.loader.AdBase;
import ad.loader.AdEventListener;

public abstract class FullScreenAdapterBase extends AdBase {
   public boolean ready = false;

   public abstract void load(Activity a, ViewGroup v, AdEventListener el);

   public abstract void show();
}
