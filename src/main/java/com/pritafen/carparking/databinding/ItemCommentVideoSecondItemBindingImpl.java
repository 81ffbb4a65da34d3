/*
 * Binds one reply row to a CommentVideoViewModel: the root LinearLayout gets the model's
 * long-press command and the EmojiTextview shows the model's replyText. Setters and the field
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the
 * bits under the lock, then updates the views. Only replyText is observed, under local id 0, so
 * setting its value refreshes the text without touching the long-press handler.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

public class ItemCommentVideoSecondItemBindingImpl extends ItemCommentVideoSecondItemBinding  {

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
    private final com.green.hand.library.widget.EmojiTextview mboundView1;

    public ItemCommentVideoSecondItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommentVideoSecondItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field is declared, so this count of 1 differs from the two views mapped
        // above.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.green.hand.library.widget.EmojiTextview) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 0x4, which both view masks (0x6 and 0x7) contain, so the next pass
     * rewrites the handler and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 4; other ids return false without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((ve.cli.viewmodel.CommentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so a new model, or null, updates the long-press command and the
     * text together.
     */
    @Override
    public void setNetCineVarviewModel(@Nullable ve.cli.viewmodel.CommentVideoViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarcontent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 comes from the content field's value being set. It marks bit 0x1, which only the
     * text mask 0x7 contains.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarcontent(androidx.databinding.ObservableField<android.text.Spanned> NetCineVarviewModelNetCineVarcontent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ve.cli.viewmodel.CommentVideoViewModel NetCineVarviewModel = mNetCineVarviewModel;
        BindingCommand NetCineVarviewModelNetCineVarnetCineVarClickCommand = null;
        androidx.databinding.ObservableField<android.text.Spanned> NetCineVarviewModelNetCineVarcontent = null;
        android.text.Spanned NetCineVarviewModelNetCineVarcontentGet = null;

        // Example: replyText.set(...) leaves the flags at 0x1. 0x1 & 0x7 is non-zero, so the field
        // is re-registered and read; 0x1 & 0x6 is zero, so the command is not re-read and the
        // long-click handler stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.NetCineVarcontent
                    NetCineVarviewModelNetCineVarcontent = NetCineVarviewModel.replyText;
                }
                // Runs on every pass that has a set bit, so a null model, or a model whose
                // replyText is null, drops the old registration.
                updateRegistration(0, NetCineVarviewModelNetCineVarcontent);


                if ((dirtyFlags & 0x6L) != 0) {

                        if (NetCineVarviewModel != null) {
                            // read NetCineVarviewModel.NetCineVarClickCommand
                            NetCineVarviewModelNetCineVarnetCineVarClickCommand = NetCineVarviewModel.longPressCommand;
                        }
                }

                if (NetCineVarviewModelNetCineVarcontent != null) {
                        // read NetCineVarviewModel.NetCineVarcontent.get()
                        NetCineVarviewModelNetCineVarcontentGet = NetCineVarviewModelNetCineVarcontent.get();
                }
        }
        // The handler is applied only for a new model or a full refresh; with a null model a null
        // command is passed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            viewadapter.ViewBindingAdapters.onLongClickCommand(this.mboundView0, NetCineVarviewModelNetCineVarnetCineVarClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, NetCineVarviewModelNetCineVarcontentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NetCineVarviewModel.NetCineVarcontent
        flag 1 (0x2L): NetCineVarviewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
