package adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import ve.cli.viewmodel.TypeFilterViewModel;

/** Adapter of the channel screen's genre row; the binding fills it with the genre chips. */
public class ChannelTypeAdapter extends BindingRecyclerViewAdapter<TypeFilterViewModel> {
}
