/*
 * Binds one TV-style search result row to an ItemSearchTvViewModel. It reads ten observable fields
 * and the plain fields (click command, icon, VideoInfo, item binding), then writes them into the
 * row's texts, image, visibility and a nested RecyclerView. One long, mDirtyFlags, tracks what
 * must be refreshed: bits 0x1 to 0x200 stand for the ten observed fields in slot order, 0x400 for
 * a new view model and 0x800 for a full refresh. Setters and field listeners only set bits and ask
 * for a rebind. executeBindings then takes and clears the bits under the object lock and updates
 * only the views whose masks meet them.
 */
package com.pritafen.carparking.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import imageadapter.ImageBindingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.ItemSearchTvViewModel;
import ve.cli.viewmodel.VideoSetItemViewModel;
import ve.cli.model.VideoInfo;

/**
 * The parent holds the named views and the view model field; this class holds the unnamed views,
 * which it takes from the bindings array by slot index.
 */
public class ItemHomeContentSearchTvBindingImpl extends ItemHomeContentSearchTvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, with their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_top lands in slot 14, which the constructor hands to the parent as rlTop.
        sViewsWithIds.put(R.id.rl_top, 14);
    }
    /**
     * Slot 0, the root of the row.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; it gets the videoClick command, so tapping it runs the same command as tvVideoPlay.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 13; shows the model's observableList as a six-column grid.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    /**
     * Slot 3; shows audioLanguageTag, and its visibility follows showLangua.
     */
    @NonNull
    private final com.ruffian.library.widget.RTextView mboundView3;
    /**
     * Slot 4; shows videoIcon and is hidden when the VideoInfo icon type is 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 5; shows setNum, and its visibility follows whether the VideoInfo type pid differs from
     * 1.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set, so hasPendingBindings is true before any setter runs; the
     * constructor's invalidateAll then narrows it to 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeContentSearchTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array, slots 0 to 14, from the inflated tree, using the
        // view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is how many observable slots the parent must keep listeners for, matching cases 0
        // to 9 in onFieldChange. Each cast must match the layout's slot order, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 10
            , (ve.cli.widget.image.ItemImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that the mapping step used to find each bound view.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (com.ruffian.library.widget.RTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActor.setTag(null);
        this.tvArea.setTag(null);
        this.tvDirector.setTag(null);
        this.tvName.setTag(null);
        this.tvVideoPlay.setTag(null);
        this.tvVideoType.setTag(null);
        this.tvYear.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass. Without it, no view would be filled until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 by itself already falls inside every update
                // mask in executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock the setters and listeners use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id this binding accepts; any other id returns false, so the
        // caller knows it was not taken. A value of the wrong type for id 4 throws
        // ClassCastException.
        if (4 == variableId) {
            setNetCineVarviewModel((ItemSearchTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable ItemSearchTvViewModel NetCineVarviewModel) {
        // The field is written before the bit is set. executeBindings reads the field only after
        // taking the bits, so it sees the new model.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that property 4 changed, then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observable slot N to the handler that sets bit 1 << N. The slot
        // numbers match the updateRegistration calls in executeBindings. An unknown slot returns
        // false, and then no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarsetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarvideoType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarname((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVaractor((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarshowLangua((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVaraudioLanguageTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<VideoSetItemViewModel>) object, fieldId);
            case 7 :
                return onChangeNetCineVarviewModelNetCineVardirector((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeNetCineVarviewModelNetCineVaryear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNetCineVarviewModelNetCineVararea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarsetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarsetNum, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Returning true lets the base
        // class schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches tvVideoType through mask 0xc02.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarvideoType(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarvideoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches tvName through mask 0xc04.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarname(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVarname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches tvActor through mask 0xc08.
     */
    private boolean onChangeNetCineVarviewModelNetCineVaractor(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVaractor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 changes only mboundView3's visibility, through mask 0xc10.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarshowLangua(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowLangua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 changes only mboundView3's text, through mask 0xc20.
     */
    private boolean onChangeNetCineVarviewModelNetCineVaraudioLanguageTag(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVaraudioLanguageTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the RecyclerView adapter through mask 0xc40.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<VideoSetItemViewModel> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches tvDirector through mask 0xc80.
     */
    private boolean onChangeNetCineVarviewModelNetCineVardirector(androidx.databinding.ObservableField<android.text.SpannableString> NetCineVarviewModelNetCineVardirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches tvYear through mask 0xd00.
     */
    private boolean onChangeNetCineVarviewModelNetCineVaryear(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVaryear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches tvArea through mask 0xe00.
     */
    private boolean onChangeNetCineVarviewModelNetCineVararea(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVararea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being written sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch below works on the same model even if the setter
        // runs meanwhile.
        ItemSearchTvViewModel NetCineVarviewModel = this.mNetCineVarviewModel;
        java.lang.String netCineVarviewModelNetCineVarareaGet = null;
        java.lang.String netCineVarviewModelNetCineVarsetNumGet;
        BindingCommand netCineVarviewModelNetCineVarvideoClick;
        Drawable netCineVarviewModelNetCineVarvideoIcon;
        boolean netCineVarinfoType_pidNotOne;
        java.lang.String netCineVarviewModelNetCineVarvideoTypeGet;
        SpannableString netCineVarviewModelNetCineVarnameGet;
        SpannableString netCineVarviewModelNetCineVaractorGet;
        int netCineVarviewModelNetCineVarshowLanguaVisibility;
        java.lang.String netCineVarviewModelNetCineVaraudioLanguageTagGet;
        java.lang.String netCineVarviewModelNetCineVaryearGet;
        ObservableList netCineVarviewModelNetCineVarobservableList;
        java.lang.String netCineVarinfoVod_pic;
        SpannableString netCineVarviewModelNetCineVardirectorGet;
        ItemBinding netCineVarviewModelItemBinding;
        int netCineVarinfoIcon_typeVisibility;

        // 0xfff covers all twelve defined bits; when none of them is set, the else branch gives
        // every value a default.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0xc01 is field bit 0x1 plus 0x400 and 0x800. Example: a change to year alone
            // gives dirtyFlags 0x100; 0x100 & 0xc01 is 0, so setNum is neither read again nor
            // rebound.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.String> netCineVarviewModelNetCineVarsetNum;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarsetNum = NetCineVarviewModel.setNum;
                } else {
                    netCineVarviewModelNetCineVarsetNum = null;
                }
                // Moves the slot 0 listener onto the current model's setNum field, away from any
                // field of a previous model; a null field leaves the slot with no listener.
                updateRegistration(0, netCineVarviewModelNetCineVarsetNum);
                if (netCineVarviewModelNetCineVarsetNum != null) {
                    netCineVarviewModelNetCineVarsetNumGet = netCineVarviewModelNetCineVarsetNum.get();
                } else {
                    netCineVarviewModelNetCineVarsetNumGet = null;
                }
            } else {
                netCineVarviewModelNetCineVarsetNumGet = null;
            }
            // itemBinding is a plain field, so it is read together with the observed list under
            // the list's mask.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelItemBinding = NetCineVarviewModel.itemBinding;
                    netCineVarviewModelNetCineVarobservableList = NetCineVarviewModel.observableList;
                } else {
                    netCineVarviewModelItemBinding = null;
                    netCineVarviewModelNetCineVarobservableList = null;
                }
                updateRegistration(6, netCineVarviewModelNetCineVarobservableList);
            } else {
                netCineVarviewModelItemBinding = null;
                netCineVarviewModelNetCineVarobservableList = null;
            }
            // 0xc00 means a new model or a full refresh. videoClick, videoIcon and VideoInfo have
            // no listener, so only these two bits refresh them.
            long infoDirtyFlags = dirtyFlags & 0xc00L;
            if (infoDirtyFlags != 0) {
                VideoInfo netCineVarinfo;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarvideoClick = NetCineVarviewModel.videoClick;
                    netCineVarinfo = NetCineVarviewModel.videoInfo;
                    netCineVarviewModelNetCineVarvideoIcon = NetCineVarviewModel.videoIcon;
                } else {
                    netCineVarviewModelNetCineVarvideoClick = null;
                    netCineVarinfo = null;
                    netCineVarviewModelNetCineVarvideoIcon = null;
                }
                int netCineVarinfoIcon_type;
                int netCineVarinfoType_pid;
                // With no VideoInfo, the icon type and type pid fall back to 0: the icon is then
                // hidden and the type-pid flag is true.
                if (netCineVarinfo != null) {
                    netCineVarinfoIcon_type = netCineVarinfo.getNetCineVarIcon_type();
                    netCineVarinfoVod_pic = netCineVarinfo.getNetCineVarVod_pic();
                    netCineVarinfoType_pid = netCineVarinfo.getNetCineVarType_pid();
                } else {
                    netCineVarinfoType_pid = 0;
                    netCineVarinfoIcon_type = 0;
                    netCineVarinfoVod_pic = null;
                }
                boolean netCineVarinfoIcon_typeZero = netCineVarinfoIcon_type == 0;
                netCineVarinfoType_pidNotOne = netCineVarinfoType_pid != 1;
                if (infoDirtyFlags != 0) {
                    dirtyFlags |= netCineVarinfoIcon_typeZero ? 0x8000L : 0x4000L;
                }
                // the icon is hidden when the video has no icon type
                netCineVarinfoIcon_typeVisibility = netCineVarinfoIcon_typeZero ? View.GONE : View.VISIBLE;
            } else {
                netCineVarinfoType_pidNotOne = false;
                netCineVarinfoIcon_typeVisibility = 0;
                netCineVarviewModelNetCineVarvideoClick = null;
                netCineVarviewModelNetCineVarvideoIcon = null;
                netCineVarinfoVod_pic = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.String> netCineVarviewModelNetCineVarvideoType;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarvideoType = NetCineVarviewModel.videoType;
                } else {
                    netCineVarviewModelNetCineVarvideoType = null;
                }
                updateRegistration(1, netCineVarviewModelNetCineVarvideoType);
                if (netCineVarviewModelNetCineVarvideoType != null) {
                    netCineVarviewModelNetCineVarvideoTypeGet = netCineVarviewModelNetCineVarvideoType.get();
                } else {
                    netCineVarviewModelNetCineVarvideoTypeGet = null;
                }
            } else {
                netCineVarviewModelNetCineVarvideoTypeGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<SpannableString> netCineVarviewModelNetCineVarname;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarname = NetCineVarviewModel.name;
                } else {
                    netCineVarviewModelNetCineVarname = null;
                }
                updateRegistration(2, netCineVarviewModelNetCineVarname);
                if (netCineVarviewModelNetCineVarname != null) {
                    netCineVarviewModelNetCineVarnameGet = netCineVarviewModelNetCineVarname.get();
                } else {
                    netCineVarviewModelNetCineVarnameGet = null;
                }
            } else {
                netCineVarviewModelNetCineVarnameGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<SpannableString> netCineVarviewModelNetCineVaractor;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVaractor = NetCineVarviewModel.actor;
                } else {
                    netCineVarviewModelNetCineVaractor = null;
                }
                updateRegistration(3, netCineVarviewModelNetCineVaractor);
                if (netCineVarviewModelNetCineVaractor != null) {
                    netCineVarviewModelNetCineVaractorGet = netCineVarviewModelNetCineVaractor.get();
                } else {
                    netCineVarviewModelNetCineVaractorGet = null;
                }
            } else {
                netCineVarviewModelNetCineVaractorGet = null;
            }
            long showLanguaDirtyFlags = dirtyFlags & 0xc10L;
            if (showLanguaDirtyFlags != 0) {
                ObservableField<java.lang.Boolean> netCineVarviewModelNetCineVarshowLangua;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVarshowLangua = NetCineVarviewModel.showLangua;
                } else {
                    netCineVarviewModelNetCineVarshowLangua = null;
                }
                updateRegistration(4, netCineVarviewModelNetCineVarshowLangua);
                // safeUnbox turns a missing field or a null value into false, which hides the
                // language tag.
                boolean netCineVarviewModelNetCineVarshowLanguaGet = ViewDataBinding.safeUnbox(netCineVarviewModelNetCineVarshowLangua != null ? netCineVarviewModelNetCineVarshowLangua.get() : null);
                if (showLanguaDirtyFlags != 0) {
                    dirtyFlags |= netCineVarviewModelNetCineVarshowLanguaGet ? 0x2000L : 0x1000L;
                }
                // Example: showLangua set to true sets 0x10; 0x10 & 0xc10 is nonzero, so the value
                // is read again and mboundView3 becomes VISIBLE.
                if (!netCineVarviewModelNetCineVarshowLanguaGet) {
                    netCineVarviewModelNetCineVarshowLanguaVisibility = View.GONE;
                } else {
                    netCineVarviewModelNetCineVarshowLanguaVisibility = View.VISIBLE;
                }
            } else {
                netCineVarviewModelNetCineVarshowLanguaVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.String> netCineVarviewModelNetCineVaraudioLanguageTag;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVaraudioLanguageTag = NetCineVarviewModel.audioLanguageTag;
                } else {
                    netCineVarviewModelNetCineVaraudioLanguageTag = null;
                }
                updateRegistration(5, netCineVarviewModelNetCineVaraudioLanguageTag);
                if (netCineVarviewModelNetCineVaraudioLanguageTag != null) {
                    netCineVarviewModelNetCineVaraudioLanguageTagGet = netCineVarviewModelNetCineVaraudioLanguageTag.get();
                } else {
                    netCineVarviewModelNetCineVaraudioLanguageTagGet = null;
                }
            } else {
                netCineVarviewModelNetCineVaraudioLanguageTagGet = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<SpannableString> netCineVarviewModelNetCineVardirector;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVardirector = NetCineVarviewModel.director;
                } else {
                    netCineVarviewModelNetCineVardirector = null;
                }
                updateRegistration(7, netCineVarviewModelNetCineVardirector);
                if (netCineVarviewModelNetCineVardirector != null) {
                    netCineVarviewModelNetCineVardirectorGet = netCineVarviewModelNetCineVardirector.get();
                } else {
                    netCineVarviewModelNetCineVardirectorGet = null;
                }
            } else {
                netCineVarviewModelNetCineVardirectorGet = null;
            }
            // Year's mask: 0x100 | 0x400 | 0x800 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<java.lang.String> netCineVarviewModelNetCineVaryear;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVaryear = NetCineVarviewModel.year;
                } else {
                    netCineVarviewModelNetCineVaryear = null;
                }
                updateRegistration(8, netCineVarviewModelNetCineVaryear);
                if (netCineVarviewModelNetCineVaryear != null) {
                    netCineVarviewModelNetCineVaryearGet = netCineVarviewModelNetCineVaryear.get();
                } else {
                    netCineVarviewModelNetCineVaryearGet = null;
                }
            } else {
                netCineVarviewModelNetCineVaryearGet = null;
            }
            // Area's mask: 0x200 | 0x400 | 0x800 = 0xe00. The value keeps its null start when the
            // model or field is missing.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.String> netCineVarviewModelNetCineVararea;
                if (NetCineVarviewModel != null) {
                    netCineVarviewModelNetCineVararea = NetCineVarviewModel.area;
                } else {
                    netCineVarviewModelNetCineVararea = null;
                }
                updateRegistration(9, netCineVarviewModelNetCineVararea);
                if (netCineVarviewModelNetCineVararea != null) {
                    netCineVarviewModelNetCineVarareaGet = netCineVarviewModelNetCineVararea.get();
                }
            }
        } else {
            // No bit is set, so every value gets a null, zero or false default to meet Java's
            // definite-assignment rule; every guarded write below is then skipped.
            netCineVarinfoVod_pic = null;
            netCineVarviewModelNetCineVaraudioLanguageTagGet = null;
            netCineVarviewModelNetCineVarsetNumGet = null;
            netCineVarviewModelNetCineVarareaGet = null;
            netCineVarviewModelNetCineVardirectorGet = null;
            netCineVarviewModelNetCineVarvideoTypeGet = null;
            netCineVarviewModelNetCineVarvideoClick = null;
            netCineVarviewModelNetCineVarvideoIcon = null;
            netCineVarviewModelNetCineVarnameGet = null;
            netCineVarviewModelNetCineVaractorGet = null;
            netCineVarviewModelNetCineVaryearGet = null;
            netCineVarviewModelItemBinding = null;
            netCineVarviewModelNetCineVarobservableList = null;
            netCineVarinfoIcon_typeVisibility = 0;
            netCineVarviewModelNetCineVarshowLanguaVisibility = 0;
            netCineVarinfoType_pidNotOne = false;
        }
        // Views that depend on VideoInfo update only on a new model or a full refresh, never on an
        // observable field change.
        boolean infoChanged = (dirtyFlags & 0xc00L) != 0;
        int netCineVarDefaultImage;
        if (infoChanged) {
            // The default drawable goes to the image adapter together with vod_pic; it is only
            // used when infoChanged holds.
            netCineVarDefaultImage = R.drawable.ic_video_default;
        } else {
            netCineVarDefaultImage = 0;
        }
        if (infoChanged) {
            ImageBindingAdapter.setImageUri(this.itemImg, netCineVarinfoVod_pic, netCineVarDefaultImage);
            // The container and tvVideoPlay get the same videoClick command, so both taps act
            // alike.
            ViewBindingAdapters.onClickCommand(this.mboundView1, netCineVarviewModelNetCineVarvideoClick, false);
            this.mboundView4.setVisibility(netCineVarinfoIcon_typeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, netCineVarviewModelNetCineVarvideoIcon);
            // Passes true whenever type pid is not 1. Example: pid 2, or a missing VideoInfo (pid
            // 0), gives true.
            ViewBindingAdapters.isVisible(this.mboundView5, netCineVarinfoType_pidNotOne);
            ViewBindingAdapters.onClickCommand(this.tvVideoPlay, netCineVarviewModelNetCineVarvideoClick, false);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The six-column grid is set only on a full refresh, so swapping the view model keeps
            // the existing layout manager.
            RecyclerViewBindings.setLayoutManager(this.mboundView13, LayoutManagers.grid(6));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Rebuilds the adapter from the model's itemBinding and list; the four nulls leave the
            // optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView13, netCineVarviewModelItemBinding, netCineVarviewModelNetCineVarobservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Text and visibility of mboundView3 use separate masks, so a tag change leaves its
            // visibility alone and the reverse.
            TextViewBindingAdapter.setText(this.mboundView3, netCineVarviewModelNetCineVaraudioLanguageTagGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.mboundView3.setVisibility(netCineVarviewModelNetCineVarshowLanguaVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, netCineVarviewModelNetCineVarsetNumGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.tvActor, netCineVarviewModelNetCineVaractorGet);
        }
        // Uses area's own mask 0xe00, not the 0xc.. pattern of the other text fields.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, netCineVarviewModelNetCineVarareaGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvDirector, netCineVarviewModelNetCineVardirectorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, netCineVarviewModelNetCineVarnameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvVideoType, netCineVarviewModelNetCineVarvideoTypeGet);
        }
        // Uses year's mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvYear, netCineVarviewModelNetCineVaryearGet);
        }
    }
}
