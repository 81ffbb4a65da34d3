/*
 * Binds one feedback-type list row: a LinearLayout root with a click command, a CheckBox kept in
 * two-way sync with the view model's isChecked ObservableField, and a TextView that shows the
 * flag's name in a colour that follows the checked state. Setters and observable callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The CheckBox listener
 * writes user toggles back into the same field, whose change notice returns through onFieldChange
 * to recolour the text.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

public class ItemFeedbackTypeNewBindingImpl extends ItemFeedbackTypeNewBinding {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds every bound view through
     * its layout binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 means isChecked changed, 0x2 means the view model was replaced, and
     * 0x4 means a full rebind from invalidateAll. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFeedbackTypeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; mapBindings returns them indexed 0 root, 1 CheckBox, 2
        // TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackTypeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding registers; slot 0 holds the isChecked
        // field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views, so each is cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask in executeBindings (0x7,
                // 0x6 and 0x4), so all views and the CheckBox listener get set.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the view model; any other id returns false so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            // A value that is not a FeedbackTypeViewModel throws ClassCastException here.
            setNetCineVarviewModel((ve.cli.viewmodel.FeedbackTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.FeedbackTypeViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6, so the click command, name, checked state and colour
            // are all refreshed, and slot 0 is re-registered on the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot and always holds the isChecked field, so the
                // cast matches.
                return onChangeNetCineVarviewModelNetCineVarisChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisChecked(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisChecked, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives while views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.FeedbackTypeViewModel NetCineVarviewModel = this.mNetCineVarviewModel;
        int colorColor_333333Color_666666 = 0;
        java.lang.String netCineVarTypeName = null;
        boolean netCineVarisCheckedGetValue = false;
        command.BindingCommand setNetCineVarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisChecked = null;

        // 0x7 takes any change. For example, a bare isChecked toggle (0x1) enters here and below
        // updates only the CheckBox and colour, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.mNetCineVarisChecked
                    NetCineVarviewModelNetCineVarisChecked = NetCineVarviewModel.mNetCineVarisChecked;
                }
                // Points slot 0 at the current field and drops the listener on an earlier model's
                // field; with a null model the slot is cleared.
                updateRegistration(0, NetCineVarviewModelNetCineVarisChecked);
                // read safeUnbox(NetCineVarviewModel.mNetCineVarisChecked.get())
                netCineVarisCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModelNetCineVarisChecked != null ? NetCineVarviewModelNetCineVarisChecked.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(netCineVarisCheckedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read NetCineVarisChecked ? @color/color_333333 : @color/color_666666
                colorColor_333333Color_666666 = netCineVarisCheckedGetValue ? getColorFromResource(mboundView2, R.color.color_333333) : getColorFromResource(mboundView2, R.color.color_666666);
        }
        // 0x6 means a new model or a full rebind; an isChecked toggle alone cannot change the
        // click command or flag name, so it skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.mNetCineVarTypeClick
                    setNetCineVarViewModel = NetCineVarviewModel.mNetCineVarTypeClick;
                    // read NetCineVarviewModel.mNetCineVarFlag
                    ve.cli.model.NamedFlag NetCineVarviewModelNetCineVarFlag = NetCineVarviewModel.mNetCineVarFlag;


                    // A model without a flag leaves the name null.
                    if (NetCineVarviewModelNetCineVarFlag != null) {
                        // read NetCineVarviewModel.mNetCineVarFlag.netCineVarName
                        netCineVarTypeName = NetCineVarviewModelNetCineVarFlag.getNetCineVarName();
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            viewadapter.ViewBindingAdapters.onClickCommand(this.mboundView0, setNetCineVarViewModel, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, netCineVarTypeName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs,
            // so the write-back from the listener settles instead of looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, netCineVarisCheckedGetValue);
            this.mboundView2.setTextColor(colorColor_333333Color_666666);
        }
        // Only a full rebind attaches the listener: checkedAttrChanged is a fixed field that does
        // not depend on the model, so one attachment serves every later model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path: copies the CheckBox state into isChecked, and the field's set then reaches
        // onFieldChange, which marks 0x1 and recolours the text.
        @Override
        public void onChange() {
            // Inverse of NetCineVarviewModel.mNetCineVarisChecked.get()
            boolean NetCineVarviewModelNetCineVarisCheckedGet = ((android.widget.CheckBox) mboundView1).isChecked();
            // NetCineVarviewModel != null
            boolean NetCineVarviewModelJavaLangObjectNull = false;
            // NetCineVarviewModel
            ve.cli.viewmodel.FeedbackTypeViewModel NetCineVarviewModel = mNetCineVarviewModel;
            // NetCineVarviewModel.mNetCineVarisChecked != null
            boolean NetCineVarviewModelNetCineVarisCheckedJavaLangObjectNull = false;
            // NetCineVarviewModel.mNetCineVarisChecked
            androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisChecked = null;



            NetCineVarviewModelJavaLangObjectNull = (NetCineVarviewModel) != (null);
            // With no model, or a model whose field is null, the toggle stays on the view only and
            // is not stored.
            if (NetCineVarviewModelJavaLangObjectNull) {


                NetCineVarviewModelNetCineVarisChecked = NetCineVarviewModel.mNetCineVarisChecked;
                NetCineVarviewModelNetCineVarisCheckedJavaLangObjectNull = (NetCineVarviewModelNetCineVarisChecked) != (null);
                if (NetCineVarviewModelNetCineVarisCheckedJavaLangObjectNull) {


                    NetCineVarviewModelNetCineVarisChecked.set(((boolean) (NetCineVarviewModelNetCineVarisCheckedGet)));
                }
            }
        }
    };
}
