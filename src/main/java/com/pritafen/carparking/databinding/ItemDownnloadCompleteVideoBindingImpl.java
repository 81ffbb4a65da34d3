/*
 * Keeps one completed-video group row in step with a DownloadGroupViewModel. The row has a check
 * box, subtitle, title and size labels, the cover of the group's first entry, and a check layout
 * shown only while the host's select mode is on. The view model reference and five observables
 * (selected, subtitle, sizeText, title and host.selectMode) each own a bit in mDirtyFlags. Setters
 * and observable callbacks set bits and request a rebind, then executeBindings takes and clears
 * the bits under the lock and updates only the matching views. Check box toggles travel back into
 * the view model's selected field through an inverse listener.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.DownloadGroupViewModel;

/**
 * Dirty bits are 0x1 selected, 0x2 subtitle, 0x4 sizeText, 0x8 title, 0x10 host selectMode, 0x20
 * the view model reference and 0x40 full invalidation. Every update mask includes 0x40, so a full
 * invalidation refreshes everything.
 */
public class ItemDownnloadCompleteVideoBindingImpl extends ItemDownnloadCompleteVideoBinding  {

    /**
     * Both tables are null, so every bound view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Check box at index 2, bound in both directions to the view model's selected field.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Cover image at index 3, held here rather than in the base class.
     */
    @NonNull
    private final ve.cli.widget.image.ItemImageView mboundView3;
    /**
     * Subtitle label at index 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Title label at index 5.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Size label at index 6.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // state field and requery flags
    private long mDirtyFlags = -1L;
    /**
     * Inverse half of the check box binding: runs when the user toggles mboundView2 and copies
     * isChecked into the view model's selected field.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of context.selected.get()
            //         is context.selected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();

            // localize variables for thread safety
            // context
            DownloadGroupViewModel context = mNetCineVarviewModel;
            // context != null
            boolean contextJavaLangObjectNull = false;
            // context.selected
            androidx.databinding.ObservableField<java.lang.Boolean> contextSelectPosition = null;
            // context.selected != null
            boolean contextSelectPositionJavaLangObjectNull = false;



            contextJavaLangObjectNull = (context) != (null);
            if (contextJavaLangObjectNull) {




                // Writes only when both the view model and its selected field exist. A successful
                // set fires slot 0, which marks 0x1 so the next pass re-applies the checked state.
                contextSelectPosition = context.selected;

                contextSelectPositionJavaLangObjectNull = (contextSelectPosition) != (null);
                if (contextSelectPositionJavaLangObjectNull) {




                    contextSelectPosition.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the row's seven views (indices 0 to 6) from the inflated hierarchy.
     */
    public ItemDownnloadCompleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownnloadCompleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observable slots; index 1 becomes layoutCheck in the base class.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.layoutCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ve.cli.widget.image.ItemImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass fills every view and attaches the
        // check box listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough to refresh everything, since every mask contains it.
                mDirtyFlags = 0x40L;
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
        // Only variable id 4 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.DownloadGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.DownloadGroupViewModel ViewModel) {
        // Stores the new view model; the old observables stay registered until the next
        // executeBindings re-points each slot.
        this.mNetCineVarviewModel = ViewModel;
        synchronized(this) {
            // 0x20 matches every mask except the 0x40-only listener step, so a new view model
            // refreshes all views without re-attaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot numbers used in executeBindings' updateRegistration calls (0
        // selected, 1 subtitle, 2 sizeText, 3 title, 4 host selectMode). Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHostSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; returning true makes the caller
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes the host's selectMode rather than a field of the view model, so entering or
     * leaving select mode on the host reaches this row.
     */
    private boolean onChangeHostSelectMode(androidx.databinding.ObservableBoolean HostSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes that arrive during the pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelSubtitleGet = null;
        command.BindingCommand viewModelCountCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelVideoSizeText = null;
        int hostSelectModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        ve.cli.viewmodel.DownloadGroupViewModel viewModel = mNetCineVarviewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        command.BindingCommand viewModelPlayCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelEntitiesGet0NetCineVarCoverUrl = null;
        boolean hostSelectModeGet = false;
        java.util.List<app.cli.adnum.CacheEntryE> viewModelEntities = null;
        app.cli.adnum.CacheEntryE viewModelEntitiesGet0 = null;
        ve.cli.viewmodel.VideoSelection host = null;
        androidx.databinding.ObservableBoolean hostSelectMode = null;
        command.BindingCommand viewModelSelectCommand = null;
        java.lang.String viewModelVideoTitle = null;



        // 0x7f is the union of all seven bits; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only the title changed, dirtyFlags is 0x8. Of the masks 0x61, 0x62,
            // 0x60, 0x64, 0x68 and 0x70 only 0x68 matches, so the only view written is
            // mboundView5.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Re-registers slot 0 on the current selected field, or unregisters it when
                    // that field is null.
                    updateRegistration(0, viewModelSelected);


                    // A missing view model, field or value leaves the Boolean null, and safeUnbox
                    // turns that into false, so the box shows unchecked.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGetValue = viewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Slot 1 follows subtitle, so changes to it set 0x2 and reach only the
                    // subtitle label.
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // The commands and the entity list are plain fields, re-read only for 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countCommand
                        viewModelCountCommand = viewModel.countCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.playCommand;
                        // read viewModel.entities
                        viewModelEntities = viewModel.entities;
                    }


                    // The cover comes from the first entity only. Whenever a view model with a
                    // non-null entities list is bound, that list needs at least one element,
                    // because get(0) on an empty list throws IndexOutOfBoundsException.
                    if (viewModelEntities != null) {
                        // read viewModel.entities.get(0)
                        viewModelEntitiesGet0 = viewModelEntities.get(0);
                    }


                    // A null first entity leaves the cover URL null.
                    if (viewModelEntitiesGet0 != null) {
                        // read viewModel.entities.get(0).netCineVarCoverUrl
                        viewModelEntitiesGet0NetCineVarCoverUrl = viewModelEntitiesGet0.getNetCineVarCoverUrl();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    // Slot 2 follows sizeText (bit 0x4, mask 0x64).
                    updateRegistration(2, viewModelSizeText);


                    if (viewModelSizeText != null) {
                        // read viewModel.sizeText.get()
                        viewModelVideoSizeText = viewModelSizeText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 3 follows title (bit 0x8, mask 0x68).
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelVideoTitle = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.host
                        host = viewModel.host;
                    }


                    if (host != null) {
                        // read viewModel.host.selectMode
                        hostSelectMode = host.selectMode;
                    }
                    // Slot 4 follows the host's selectMode. With no host it is unregistered and
                    // the mode counts as false, which hides the check layout.
                    updateRegistration(4, hostSelectMode);


                    if (hostSelectMode != null) {
                        // read viewModel.host.selectMode.get()
                        hostSelectModeGet = hostSelectMode.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(hostSelectModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.host.selectMode.get() ? View.VISIBLE : View.GONE
                    hostSelectModeViewVISIBLEViewGONE = ((hostSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation: no plain change listener, plus
            // the inverse listener that writes back to selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Tapping the check layout runs selectCommand. On the row root, a long press runs
            // countCommand and a tap runs playCommand.
            viewadapter.ViewBindingAdapters.onClickCommand(this.layoutCheck, viewModelSelectCommand, false);
            viewadapter.ViewBindingAdapters.onLongClickCommand(this.mboundView0, viewModelCountCommand);
            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelPlayCommand, false);
            // Passes the first entity's cover URL together with R.drawable.ic_video_default to the
            // image adapter.
            imageadapter.ImageBindingAdapter.setImageUri(this.mboundView3, viewModelEntitiesGet0NetCineVarCoverUrl, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each label has its own mask, so subtitle, title and size text are refreshed
            // independently of one another.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVideoTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVideoSizeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // GONE rather than INVISIBLE, so outside select mode the check layout takes no space.
            this.layoutCheck.setVisibility(hostSelectModeViewVISIBLEViewGONE);
        }
    }
}
