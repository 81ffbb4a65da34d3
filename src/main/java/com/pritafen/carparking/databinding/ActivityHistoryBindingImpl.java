/*
 * Binds HistoryViewModel to the history screen, where the view model's list, select-all text and
 * edit-mode flag drive the empty hint, the RecyclerView, the bottom action bar and its two click
 * targets. The included actionbar_back binding receives the toolbar view model. Changes arrive
 * through onFieldChange or setNetCineVarviewModel, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose masks
 * match. Bits are 1 list, 2 select-all text, 4 edit mode, 8 actionbar, 16 view model and 32 full
 * invalidation, and each view-model mask includes 16 and 32.
 */
package com.pritafen.carparking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;
import ve.cli.viewmodel.HistoryViewModel;
import ve.cli.viewmodel.DownloadSelectViewModel;
import ve.cli.tc.base.EditableViewModel;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; the root at slot 0 includes actionbar_back, whose binding
        // lands in slot 6, the slot the constructor casts to ActionbarBackBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"actionbar_back"}, new int[]{6}, new int[]{R.layout.actionbar_back});
        // Null means no extra id-to-slot mapping is used; all seven slots are filled from the
        // layout's bound views and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * All bits start set, until the constructor's invalidateAll narrows the value to 32.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots are passed: 0 to 2 for the view-model observables registered in
        // executeBindings, and 3 for the included actionbar binding, as onFieldChange shows.
        super(bindingComponent, root, 4, (ActionbarBackBinding)bindings[6], (RecyclerView)bindings[1]);
        // Registers the include as a contained binding, so its changes are reported through slot
        // 3.
        this.setContainedBinding(this.actionbar);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The tags were needed only by mapBindings to find each view, so they are cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.setRootTag(root);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Only bit 32 is set, but every mask in executeBindings includes it, so the whole layout
        // is recomputed, including the one-time RecyclerView setup.
        synchronized(this){ this.mDirtyFlags = 32L; }
        this.actionbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Pending work in the include also counts, since its pass runs at the end of this
        // binding's executeBindings.
        return this.actionbar.hasPendingBindings();
    }

    /**
     * localFieldId is the slot given to updateRegistration or to the contained binding; an unknown
     * slot returns false, so no rebind follows.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: return this.onChangeNetCineVarviewModelNetCineVarobservableList((ObservableArrayList)object, fieldId);

            case 1: return this.onChangeNetCineVarviewModelNetCineVarbuttonSelect((ObservableField<String>)object, fieldId);

            case 2: return this.onChangeNetCineVarviewModelNetCineVarisSelectMode((ObservableBoolean)object, fieldId);

            case 3: return this.onChangeActionbar((ActionbarBackBinding)object, fieldId);

            default: return false;
        }
    }

    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(ObservableArrayList<DownloadSelectViewModel> netCineVarobservableList, int fieldId) {
        // Only whole-object notifications (field id 0) mark the list dirty; any other field id is
        // ignored and reported as no change.
        if (fieldId != 0) return false;

        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarbuttonSelect(ObservableField<String> netCineVarbuttonSelect, int fieldId) {
        // Same rule as the list handler, setting bit 2 so that only the select-all text is
        // recomputed.
        if (fieldId != 0) return false;

        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeNetCineVarviewModelNetCineVarisSelectMode(ObservableBoolean netCineVarisSelectMode, int fieldId) {
        // Same rule, setting bit 4 so that only the bottom bar visibility is recomputed.
        if (fieldId != 0) return false;

        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    private boolean onChangeActionbar(ActionbarBackBinding actionbar, int fieldId) {
        if (fieldId != 0) return false;

        synchronized(this) {
            // Bit 8 makes hasPendingBindings report work; the include itself is refreshed by
            // executeBindingsOn at the end of each pass.
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the include observes with the same lifecycle owner.
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 4 is the same id passed to notifyPropertyChanged in the setter; any other id
        // is rejected with false.
        if (4 != variableId) return false;

        this.setNetCineVarviewModel((HistoryViewModel)object);
        return true;
    }

    public void setNetCineVarviewModel(@Nullable HistoryViewModel NetCineVarviewModel) {
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            // Bit 16 alone re-reads every view-model field, since each view-model mask (48, 49, 50
            // and 52) contains it.
            this.mDirtyFlags |= 16L;
        }

        // Notifies property observers that the view model changed before the rebind is scheduled.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.mNetCineVarviewModel;

        BindingCommand selectAllCommand = null;
        BindingCommand deleteCommand = null;
        EditableViewModel tcViewModel = null;
        ItemBinding netCineVaritemBinding = null;
        ObservableArrayList<DownloadSelectViewModel> netCineVarobservableList = null;
        String netCineVarbuttonSelectGet = null;
        boolean netCineVarisSelectModegetBoolean = false;
        int historyEmpty = 0;

        // 55 is 32|16|4|2|1, so all view-model reads are skipped when only bit 8 (the actionbar)
        // is dirty.
        if ((55L & dirtyFlags) != 0L) {
            // 历史 获取全选、删除命令和标题栏
            if ((48L & dirtyFlags) != 0L && viewModel != null) {
                selectAllCommand = viewModel.selectAllCommand;//全选命令
                deleteCommand = viewModel.deleteCommand; // 删除命令
                tcViewModel = viewModel.toolbarViewModel;
            }

            // Mask 49 covers the list bit plus full or view-model invalidation; with a null view
            // model, slot 0 is unregistered and the list counts as empty.
            if ((49L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    netCineVaritemBinding = viewModel.historyItemBinding; //项class
                    netCineVarobservableList = viewModel.historyItems; // 历史数据
                }
                // Re-pointing slot 0 moves the listener to the current list, so a replaced list no
                // longer marks this binding dirty.
                this.updateRegistration(0, netCineVarobservableList);//监听数据变化情况
                // A null list counts as size 0, so a 3-item list gives false and a null or empty
                // list gives true.
                boolean listEmpty = (netCineVarobservableList != null ? netCineVarobservableList.size() : 0) == 0;
                if ((49L & dirtyFlags) != 0L) {
                    if (listEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // historyEmpty holds View.VISIBLE (0) or View.GONE (8) and is applied to
                // mboundView2 below.
                if (listEmpty) {
                    historyEmpty = 0;//无历史，显示空提示
                } else {
                    historyEmpty = 8;//有历史，隐藏空提示
                }
            }

            //全选文案
            if ((50L & dirtyFlags) != 0L) {
                ObservableField<String> netCineVarbuttonSelect = null;
                if (viewModel != null) {
                    netCineVarbuttonSelect = viewModel.selectAllText;
                }
                // Registering slot 1 means a later set on selectAllText raises bit 2 and re-runs
                // only the text update.
                this.updateRegistration(1, netCineVarbuttonSelect);
                if (netCineVarbuttonSelect != null) {
                    // With a null field the text stays null when passed to setText.
                    netCineVarbuttonSelectGet = netCineVarbuttonSelect.get();//全选文本
                }
            }

            // 编辑模式
            if ((52L & dirtyFlags) != 0L) {
                ObservableBoolean netCineVarisSelectMode = null;
                if (viewModel != null) {
                    netCineVarisSelectMode = viewModel.editMode;
                }
                // Slot 2 tracks editMode; a null field keeps the flag false, and that false is
                // passed to isVisible.
                this.updateRegistration(2, netCineVarisSelectMode);
                if (netCineVarisSelectMode != null) {
                    netCineVarisSelectModegetBoolean = netCineVarisSelectMode.get();
                }
            }
        }

        if ((48L & dirtyFlags) != 0L) {
            // Runs on view-model or full invalidation; with no view model, all three calls receive
            // null.
            this.actionbar.setToolbarViewModel(tcViewModel);
            // mboundView4 triggers select-all and also shows selectAllText, while mboundView5
            // triggers delete.
            ViewBindingAdapters.onClickCommand(this.mboundView4, selectAllCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, deleteCommand, false);
        }

        // 历史列表绑定
        if ((49L & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(historyEmpty);
            // The adapter is set from the current item binding and list whenever the list bit, the
            // view model or a full invalidation is dirty.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, netCineVaritemBinding, netCineVarobservableList, null, null, null, null);
        }

        // 编辑模式下显示底部操作栏
        if ((52L & dirtyFlags) != 0L) {
            ViewBindingAdapters.isVisible(this.mboundView3, netCineVarisSelectModegetBoolean);
        }

        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, netCineVarbuttonSelectGet);
        }

        if ((32L & dirtyFlags) != 0L) {
            // This one-time setup runs only on full invalidation: it turns off item animations and
            // installs a linear layout manager.
            this.rvList.setItemAnimator(null);
            RecyclerViewBindings.setLayoutManager(this.rvList, LayoutManagers.linear());
        }

        // Runs the include's pending bindings last, after its toolbar view model was set above.
        executeBindingsOn(this.actionbar);
    }
}
