package app.activities;

import adapter.BindingAdapter;

/**
 * Adds nothing to BindingAdapter, so items bind exactly as the base binds them.
 */
public class DefaultPriceAdapter extends BindingAdapter {
}
