/*
 * Subclasses the binding-collection RecyclerView adapter over plain objects and overrides nothing.
 */
package app.activities;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DefaultPriceAdapter extends BindingRecyclerViewAdapter<Object> {
}
