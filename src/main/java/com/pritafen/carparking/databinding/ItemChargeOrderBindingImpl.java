/*
 * Keeps one charge-order row in step with a ChargeOrderViewModel, copying the order id, amount,
 * creation time, status text and status color into four TextViews under the root LinearLayout.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes just the
 * views whose bits are set. Each of the model's five ObservableFields is registered under a local
 * id from 0 to 4, so a change to one of them comes back through onFieldChange with that id.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChargeOrderBindingImpl extends ItemChargeOrderBinding  {

    /**
     * Both statics stay null because the layout has no included layouts and no extra views looked
     * up by id, so mapBindings supplies only the five bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root and returns an array of five views: index 0 is the root LinearLayout
     * and 1 to 4 are the TextViews, which the private constructor then casts.
     */
    public ItemChargeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChargeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 given to super is the count of observed fields (local ids 0 to 4), not the view
        // count, though both are five here.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each cast index must match the view's position in bindings, or a ClassCastException
        // follows; the tag of each picked-up view is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit 0x40 rather than ORing it in. Every mask in
     * executeBindings contains 0x40, so the next pass re-reads all five fields and rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or field change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to the view-model setter; any other id returns
     * false and changes nothing. An object of the wrong type for id 4 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.ChargeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, null allowed, and marks bit 0x20. Every field mask includes 0x20, so
     * swapping the model makes the next pass read all five fields from it and move the
     * registrations onto its ObservableFields.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.ChargeOrderViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id a field was registered under in executeBindings: 0 amount, 1
     * status text, 2 status color, 3 order id, 4 creation time. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarStatusColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
     * amount bit 0x1; other ids return false. The four handlers below follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarAmount(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarStatusText(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarStatusColor(androidx.databinding.ObservableField<java.lang.Integer> NetCineVarviewModelNetCineVarStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarTitle(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarTime(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared inside one lock, so a change arriving during the pass
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxNetCineVarviewModelNetCineVarStatusColorGet = 0;
        java.lang.String NetCineVarviewModelNetCineVarTimeGet = null;
        java.lang.String NetCineVarviewModelNetCineVarAmountGet = null;
        ve.cli.viewmodel.ChargeOrderViewModel NetCineVarviewModel = mNetCineVarviewModel;
        java.lang.String NetCineVarviewModelNetCineVarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarAmount = null;
        java.lang.String NetCineVarviewModelNetCineVarStatusTextGet = null;
        java.lang.Integer NetCineVarviewModelNetCineVarStatusColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> NetCineVarviewModelNetCineVarStatusColor = null;
        androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarTime = null;

        // 0x7f covers all seven bits. The locals start as null, and the color as 0, so any value
        // not read below reaches its view as null.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With a null model every field reference stays null, so the updateRegistration
                // calls below drop the old listeners and the texts are set to null.
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.NetCineVarAmount
                    NetCineVarviewModelNetCineVarAmount = NetCineVarviewModel.amount;
                    // read NetCineVarviewModel.NetCineVarStatusText
                    NetCineVarviewModelNetCineVarStatusText = NetCineVarviewModel.statusText;
                    // read NetCineVarviewModel.NetCineVarStatusColor
                    NetCineVarviewModelNetCineVarStatusColor = NetCineVarviewModel.statusColor;
                    // read NetCineVarviewModel.NetCineVarTitle
                    NetCineVarviewModelNetCineVarTitle = NetCineVarviewModel.orderId;
                    // read NetCineVarviewModel.NetCineVarTime
                    NetCineVarviewModelNetCineVarTime = NetCineVarviewModel.createTime;
                }


                // Each block runs on its own field bit, the model bit 0x20 or the full-refresh bit
                // 0x40. Example: amount.set(...) leaves the flags at 0x1; 0x1 & 0x61 is non-zero
                // but 0x1 & 0x62 is zero, so only amount is re-registered and read, and only
                // mboundView2 changes below.
                if ((dirtyFlags & 0x61L) != 0) {
                        updateRegistration(0, NetCineVarviewModelNetCineVarAmount);

                        if (NetCineVarviewModelNetCineVarAmount != null) {
                            // read NetCineVarviewModel.NetCineVarAmount.get()
                            NetCineVarviewModelNetCineVarAmountGet = NetCineVarviewModelNetCineVarAmount.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        updateRegistration(1, NetCineVarviewModelNetCineVarStatusText);

                        if (NetCineVarviewModelNetCineVarStatusText != null) {
                            // read NetCineVarviewModel.NetCineVarStatusText.get()
                            NetCineVarviewModelNetCineVarStatusTextGet = NetCineVarviewModelNetCineVarStatusText.get();
                        }
                }
                // safeUnbox turns a null Integer into 0, so a missing color still gives
                // setTextColor a plain int.
                if ((dirtyFlags & 0x64L) != 0) {
                        updateRegistration(2, NetCineVarviewModelNetCineVarStatusColor);

                        if (NetCineVarviewModelNetCineVarStatusColor != null) {
                            // read NetCineVarviewModel.NetCineVarStatusColor.get()
                            NetCineVarviewModelNetCineVarStatusColorGet = NetCineVarviewModelNetCineVarStatusColor.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModel.NetCineVarStatusColor.get())
                        safeUnboxNetCineVarviewModelNetCineVarStatusColorGet = androidx.databinding.ViewDataBinding.safeUnbox(NetCineVarviewModelNetCineVarStatusColorGet);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        updateRegistration(3, NetCineVarviewModelNetCineVarTitle);

                        if (NetCineVarviewModelNetCineVarTitle != null) {
                            // read NetCineVarviewModel.NetCineVarTitle.get()
                            NetCineVarviewModelNetCineVarTitleGet = NetCineVarviewModelNetCineVarTitle.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        updateRegistration(4, NetCineVarviewModelNetCineVarTime);

                        if (NetCineVarviewModelNetCineVarTime != null) {
                            // read NetCineVarviewModel.NetCineVarTime.get()
                            NetCineVarviewModelNetCineVarTimeGet = NetCineVarviewModelNetCineVarTime.get();
                        }
                }
        }
        // The view writes reuse the masks of the reads above: mboundView1 gets the order id,
        // mboundView2 the amount, mboundView3 the creation time, and mboundView4 both the status
        // text and the status color.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, NetCineVarviewModelNetCineVarTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, NetCineVarviewModelNetCineVarAmountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, NetCineVarviewModelNetCineVarTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, NetCineVarviewModelNetCineVarStatusTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setTextColor(safeUnboxNetCineVarviewModelNetCineVarStatusColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NetCineVarviewModel.NetCineVarAmount
        flag 1 (0x2L): NetCineVarviewModel.NetCineVarStatusText
        flag 2 (0x4L): NetCineVarviewModel.NetCineVarStatusColor
        flag 3 (0x8L): NetCineVarviewModel.NetCineVarTitle
        flag 4 (0x10L): NetCineVarviewModel.NetCineVarTime
        flag 5 (0x20L): NetCineVarviewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
