/*
 * Declares the typed binding for the item_video_play_tv_set_num layout: the ivIsPlay view, an
 * EpisodeItemViewModel slot filled by the concrete subclass, and static factories that either
 * inflate the layout or attach to a view already inflated from it.
 */
package com.pritafen.carparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.EpisodeItemViewModel;

public abstract class ItemVideoPlayTvSetNumBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivIsPlay;




    /**
     * Marked bindable so that the subclass's setter can report changes of this field by property
     * id.
     */
    @Bindable
    protected EpisodeItemViewModel mNetCineVarviewModel;

    /**
     * _localFieldCount is handed to the base class unchanged; the subclass passes the number of
     * observable slots it uses.
     */
    public ItemVideoPlayTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIsPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsPlay = ivIsPlay;
    }
    /**
     * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind.
     */
    public abstract void setNetCineVarviewModel(@Nullable EpisodeItemViewModel ViewModel);

    @Nullable
    public EpisodeItemViewModel getNetCineVarviewModel() {
        // Null until a view model has been set.
        return mNetCineVarviewModel;
    }

    @NonNull
    public static ItemVideoPlayTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the layout id is fixed, so the result is
        // always this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoPlayTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPlayTvSetNumBinding>inflateInternal(inflater, R.layout.item_video_play_tv_set_num, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoPlayTvSetNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoPlayTvSetNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<ItemVideoPlayTvSetNumBinding>inflateInternal(inflater, R.layout.item_video_play_tv_set_num, null, false, component);
    }
    public static ItemVideoPlayTvSetNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoPlayTvSetNumBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id and casts it to this type.
        return (ItemVideoPlayTvSetNumBinding)bind(component, view, R.layout.item_video_play_tv_set_num);
    }
}
