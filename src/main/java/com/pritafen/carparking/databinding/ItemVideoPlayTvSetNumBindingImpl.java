/*
 * Shows one episode tile from an EpisodeItemViewModel: its title text, a click command on the
 * root, and a selected state that picks the tile background and the ivIsPlay visibility and,
 * together with the unavailable flag, the text color. Setters and listeners on the three
 * ObservableFields only set bits in mDirtyFlags and ask for a rebind; executeBindings takes the
 * bits and rewrites just the views whose masks they hit. Bit 3 stands for the view model, bit 4
 * for a full invalidation, and bits 0 to 2 for titleText, unavailable and selected, which are
 * registered in slots 0 to 2.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import command.BindingCommand;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.EpisodeItemViewModel;

public class ItemVideoPlayTvSetNumBindingImpl extends ItemVideoPlayTvSetNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are neither included layouts nor id-only views here, so all three views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemVideoPlayTvSetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root at index 0, the title TextView at 1 and
        // ivIsPlay at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayTvSetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.ivIsPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is inside every mask that executeBindings tests, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; other ids return false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.EpisodeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.EpisodeItemViewModel ViewModel) {
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is likewise in every mask, so a new view model rewrites the title, click
            // command, background, icon and color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls: 0 is titleText, 1 is
        // unavailable and 2 is selected.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnavailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0, which reaches just the title text, through mask 0x19.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnavailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUnavailable, int fieldId) {
        switch (fieldId) {
            // Bit 1 (0x2) is in mask 0x1e but not in 0x1c, so an unavailable change recomputes the
            // text color and leaves the background and icon alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        switch (fieldId) {
            // Bit 2 (0x4) falls in both 0x1c and 0x1e, which redoes the background, icon and
            // color.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes that arrive mid-pass cause a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeItemViewModel viewModel = mNetCineVarviewModel;
        java.lang.String viewModelTitleTextGet = null;
        BindingCommand viewModelClickItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUnavailable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        boolean viewModelSelectedGet = false;
        boolean viewModelUnavailableGet = false;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        Drawable viewModelSelectedBackground = null;
        int viewModelTextColor = 0;


        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // The click command is not observed, so it is read only when the view model is
            // replaced or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickItem
                        viewModelClickItem = viewModel.clickItem;
                    }
            }
            // Mask 0x1e includes the unavailable bit because the text color below needs the
            // selected value even when only unavailable changed. safeUnbox turns a null view
            // model, field or value into false.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(2, viewModelSelected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    viewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
            // Bit 0x80 records the not-selected branch and gates the unavailable read below, so
            // unavailable is read and listened to only while the item is not selected.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelectedGet ? android.view.View.VISIBLE : android.view.View.GONE));
                    // The drawable is resolved with the title view's context: selected picks
                    // bg_home_search_tv_set_num_selector, otherwise bg_home_search_tv_set_num.
                    viewModelSelectedBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
                            viewModelSelectedGet ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_home_search_tv_set_num);
                }
            }
        }
        // When the item is selected this block is skipped, so slot 1 keeps whatever registration
        // it had from an earlier pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unavailable
                    viewModelUnavailable = viewModel.unavailable;
                }
                updateRegistration(1, viewModelUnavailable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unavailable.get())
                viewModelUnavailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnavailable != null ? viewModelUnavailable.get() : null);
        if((dirtyFlags & 0x80L) != 0) {
            if(viewModelUnavailableGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // Color when not selected: color_999999 if unavailable, color_text_commen1 otherwise.
            viewModelTextColor = viewModelUnavailableGet ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_999999) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_text_commen1);
        }
        // Selected overrides the color with color_commen. For example, selected true gives
        // color_commen; selected false with unavailable true gives color_999999; both false give
        // color_text_commen1.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModelSelectedGet) {
                viewModelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_commen);
            }
        }
        else {
            // With no bit of 0x1e set the color is not applied, because the setTextColor step
            // below uses the same mask.
            viewModelTextColor = 0;
        }
        // The icon visibility and background change only with selected, the view model or
        // invalidation, not with unavailable.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivIsPlay.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectedBackground);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickItem, false);
        }
        // The title text is written on its own bit plus 0x18.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        // Every color case above ends here; any of the bits 0x2, 0x4, 0x8 or 0x10 leads to this
        // write.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView1.setTextColor(viewModelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.unavailable
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unavailable.get()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unavailable.get()) is true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get()) is true
        flags 9 and 11 (0x200L, 0x800L): viewModel.selected is false, for ivIsPlay visibility and background
        flags 10 and 12 (0x400L, 0x1000L): viewModel.selected is true, for ivIsPlay visibility and background
    flag mapping end*/
}
