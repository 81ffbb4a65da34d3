/*
 * Keeps the video play detail screen's views in step with a VideoPlayDetailViewModel through
 * Android data binding. The model arrives through setVariable or setNetCineVarviewModel.
 * onFieldChange and its per-field helpers turn change notifications from 26 observed fields and
 * lists into bits in mDirtyFlags. executeBindings, which the framework schedules after
 * requestRebind, then re-reads only the affected model members, moves listeners onto them, and
 * writes text, visibility, backgrounds, click commands and list adapters into the views. All
 * changes to the flag field happen under the instance lock.
 */
package com.pritafen.carparking.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import recycler.LayoutManagers;
import recycler.RecyclerViewBindings;

import viewadapter.ViewBindingAdapters;

import ve.cli.viewmodel.VideoPlayDetailViewModel;

/**
 * Every method below shares one bit layout in mDirtyFlags. Bits 0 to 25 (0x1 to 0x2000000) each
 * mark one observed model member, and bit n belongs to the member registered under local id n. Bit
 * 26 (0x4000000) marks a new view model, and bit 27 (0x8000000) marks a full rebind. Each mask in
 * executeBindings joins a member's bit with bits 26 and 27. For example, 0xc000001 = 0x1 |
 * 0x4000000 | 0x8000000, so it fires for a vodYear change, a model swap or a full rebind.
 */
public class ActivityVideoPlayDetailBindingImpl extends ActivityVideoPlayDetailBinding  {

    /**
     * No included-layout bindings are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slot in
     * the bindings array. Slots 31 to 52 are found by id lookup. The lower slots belong to views
     * located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot given here is 52, which is why the public constructor asks mapBindings
        // for an array of 53 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_net, 31);
        sViewsWithIds.put(R.id.exo_play_context_id, 32);
        sViewsWithIds.put(R.id.iv_back, 33);
        sViewsWithIds.put(R.id.refresh_layout, 34);
        sViewsWithIds.put(R.id.header, 35);
        sViewsWithIds.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.joinSkipAd, 37);
        sViewsWithIds.put(R.id.tvRightJoin, 38);
        sViewsWithIds.put(R.id.iv_video_right, 39);
        sViewsWithIds.put(R.id.tv_intro, 40);
        sViewsWithIds.put(R.id.iv_sh, 41);
        sViewsWithIds.put(R.id.iv_feed, 42);
        sViewsWithIds.put(R.id.iv_down, 43);
        sViewsWithIds.put(R.id.iv_collection, 44);
        sViewsWithIds.put(R.id.rl_yuan, 45);
        sViewsWithIds.put(R.id.tv_yuan_title, 46);
        sViewsWithIds.put(R.id.iv_video_set_right, 47);
        sViewsWithIds.put(R.id.iv_video_set_right_variety, 48);
        sViewsWithIds.put(R.id.tv1, 49);
        sViewsWithIds.put(R.id.img_loading, 50);
        sViewsWithIds.put(R.id.iv_comment_head, 51);
        sViewsWithIds.put(R.id.flContainer, 52);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). The field starts with every bit set, but
     * the constructor's call to invalidateAll replaces that with the single full-rebind bit before
     * any pass runs. After construction only bits 0 to 27 are ever written into the field.
     * executeBindings copies and clears it in one locked step.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields hold views that have binding expressions but no field in the superclass, named
     * by their binding slot. For example, mboundView17 receives the second language's text,
     * background, visibility and click command. mboundView28 receives the recommendation adapter.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * An EpisodeListView that executeBindings treats as a RecyclerView target. It gets a layout
     * manager on a full rebind and the recommendation list adapter whenever bit 0x200 or bits 26
     * and 27 are set.
     */
    @NonNull
    private final app.widget.EpisodeListView mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * The only view whose visibility is inverted. portraitFullScreen true hides it, and false or
     * null shows it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds the binding for an already inflated root. mapBindings walks the view tree once and
     * returns the 53 slots, indexed as in sViewsWithIds and the views' binding tags. The private
     * constructor then casts each slot to its view type.
     */
    public ActivityVideoPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed up is the number of local observer slots, matching local ids 0 to 25 used
        // by updateRegistration and onFieldChange. The view casts that follow fill the superclass
        // constructor's parameters in order, so reordering them would hand views to the wrong
        // fields or fail with ClassCastException.
        super(bindingComponent, root, 26
            , (androidx.media3.ui.PlayerView) bindings[32]
            , (android.widget.FrameLayout) bindings[52]
            , (app.widget.HeaderView) bindings[35]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (app.widget.CircleImageView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.FrameLayout) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (app.widget.ObservableScrollView) bindings[36]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clearing the tag removes the binding tag that mapBindings used to locate each
        // expression-bearing view, leaving the tag empty for the view's own use. Views found only
        // by id, such as the player or header, keep their tags.
        this.ivDownload.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivShare.setTag(null);
        this.layoutAdView.setTag(null);
        // Each cast must match the view type at that slot. A wrong index throws ClassCastException
        // here, or silently binds another view of the same type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (app.widget.EpisodeListView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlComment.setTag(null);
        this.rvCommentList.setTag(null);
        this.rvTvComic.setTag(null);
        this.rvVariety.setTag(null);
        this.selectSeason.setTag(null);
        this.tvName.setTag(null);
        this.tvVipDiscount.setTag(null);
        this.tvYuan1.setTag(null);
        this.vpLayout.setTag(null);
        // Stores this binding on the root view, so the framework can find the binding again from
        // the root.
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set. Because every write mask
        // includes 0x8000000, that pass writes every view, including the layout managers that no
        // other bit sets.
        invalidateAll();
    }

    /**
     * The assignment, rather than an OR, drops any pending member bits. Nothing is lost, because
     * every read and write mask in executeBindings contains 0x8000000, so the next pass rewrites
     * every view from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any helper, setter or invalidateAll sets a bit until
     * executeBindings takes its snapshot and clears the field. The lock makes a write from another
     * thread visible here.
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
     * Only variable id 4 belongs to this layout, and it is the same id the setter announces
     * through notifyPropertyChanged. Any other id returns false so the caller knows the variable
     * was not taken. A non-null value of another type under id 4 throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNetCineVarviewModel((VideoPlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetCineVarviewModel(@Nullable VideoPlayDetailViewModel NetCineVarviewModel) {
        // Bit 26 makes every read block in executeBindings re-read from the new model. Through
        // updateRegistration, it moves each listener from the old model's observables to the new
        // ones. With a null model every string stays null, every safeUnbox flag becomes false,
        // every list and item binding is null, and every command is null.
        this.mNetCineVarviewModel = NetCineVarviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells listeners registered on this binding itself that variable 4 changed.
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it immediately. Several
        // setter calls and field changes in a row therefore fold into one pass over the combined
        // bits.
        super.requestRebind();
    }

    /**
     * The framework calls this with the local id that was given to updateRegistration when that
     * observable reports a change. The id picks the helper that casts the object and sets bit 1 <<
     * id. Returning true makes the framework request a rebind. An id with no case falls through to
     * false and causes no pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetCineVarviewModelNetCineVarvodYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetCineVarviewModelNetCineVarshowLangua2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetCineVarviewModelNetCineVarGussLikeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetCineVarviewModelNetCineVarObservableVarietyList((androidx.databinding.ObservableList<ve.cli.viewmodel.PlayPositionViewModel>) object, fieldId);
            case 4 :
                return onChangeNetCineVarviewModelNetCineVarvideoLanguage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNetCineVarviewModelNetCineVaradShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNetCineVarviewModelNetCineVarIsShowSeries((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNetCineVarviewModelNetCineVarIsNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNetCineVarviewModelNetCineVarshowLangua1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeNetCineVarviewModelNetCineVarobservableList((androidx.databinding.ObservableList<ve.cli.viewmodel.RecommendItem>) object, fieldId);
            case 10 :
                return onChangeNetCineVarviewModelNetCineVarobservableCommentList((androidx.databinding.ObservableList<ve.cli.viewmodel.CommentItem>) object, fieldId);
            case 11 :
                return onChangeNetCineVarviewModelNetCineVarVipBannerDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNetCineVarviewModelNetCineVarShowTvSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNetCineVarviewModelNetCineVarIsShowNumList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeNetCineVarviewModelNetCineVarisseletvideoLanguagebg1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeNetCineVarviewModelNetCineVarname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeNetCineVarviewModelNetCineVaryearTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeNetCineVarviewModelNetCineVarvideoLanguage1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeNetCineVarviewModelNetCineVarIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeNetCineVarviewModelNetCineVarCollection((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 20 :
                return onChangeNetCineVarviewModelNetCineVarCommentshow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeNetCineVarviewModelNetCineVarvideoSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeNetCineVarviewModelNetCineVarObservableVideoList((androidx.databinding.ObservableList<ve.cli.viewmodel.EpisodeItemViewModel>) object, fieldId);
            case 23 :
                return onChangeNetCineVarviewModelNetCineVarisseletvideoLanguagebg2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeNetCineVarviewModelNetCineVarisVariety((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeNetCineVarviewModelNetCineVarPortraitFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all notification that ObservableField.set and list mutations send.
     * Only then is bit 0x1 (local id 0, vodYear) set and true returned. Notifications for a
     * specific property id return false, so they neither dirty the binding nor trigger a pass.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarvodYear(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarvodYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to 0x2. On the next pass it drives only mboundView17's visibility.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarshowLangua2(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowLangua2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarGussLikeShow(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarGussLikeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any mutation of the variety list arrives with fieldId 0. Adding or removing an item
     * therefore sets 0x8, and the next pass calls setAdapter on rvVariety again with the same
     * list.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarObservableVarietyList(androidx.databinding.ObservableList<ve.cli.viewmodel.PlayPositionViewModel> NetCineVarviewModelNetCineVarObservableVarietyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarvideoLanguage2(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarvideoLanguage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVaradShow(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVaradShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarIsShowSeries(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarIsShowSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 maps to 0x80, which decides through ViewBindingAdapters.isVisible whether
     * mboundView1 is shown.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarIsNoNet(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarIsNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarshowLangua1(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarshowLangua1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableList(androidx.databinding.ObservableList<ve.cli.viewmodel.RecommendItem> NetCineVarviewModelNetCineVarobservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarobservableCommentList(androidx.databinding.ObservableList<ve.cli.viewmodel.CommentItem> NetCineVarviewModelNetCineVarobservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarVipBannerDiscount(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarVipBannerDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarShowTvSeries(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarShowTvSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 maps to 0x2000 (1 << 13). That one bit rewrites the visibility of both
     * mboundView18 and rvTvComic.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarIsShowNumList(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarIsShowNumList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisseletvideoLanguagebg1(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisseletvideoLanguagebg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 maps to 0x8000, which rewrites only tvName's text.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarname(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVaryearTime(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVaryearTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarvideoLanguage1(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarvideoLanguage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarCollection(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> NetCineVarviewModelNetCineVarCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarCommentshow(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarCommentshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarvideoSetNum(androidx.databinding.ObservableField<java.lang.String> NetCineVarviewModelNetCineVarvideoSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22 maps to 0x400000. Episode list mutations re-run setAdapter on rvTvComic.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarObservableVideoList(androidx.databinding.ObservableList<ve.cli.viewmodel.EpisodeItemViewModel> NetCineVarviewModelNetCineVarObservableVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetCineVarviewModelNetCineVarisseletvideoLanguagebg2(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisseletvideoLanguagebg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24 maps to 0x1000000. This is why the isVariety mask in executeBindings begins with
     * d rather than c.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarisVariety(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarisVariety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25 maps to 0x2000000, the highest member bit. Bit 26 above it is the model bit and
     * bit 27 the full-rebind bit.
     */
    private boolean onChangeNetCineVarviewModelNetCineVarPortraitFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> NetCineVarviewModelNetCineVarPortraitFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each mask that matches, it reads the model member into a
     * local and re-registers its listener. Second, it writes those locals into views under the
     * same masks. Every read mask equals its write mask, so a local left at its default of null, 0
     * or false by a skipped block is never applied to a view.
     */
    @Override
    public void executeBindings() {
        // The snapshot is taken and the field cleared in one locked step. A notification that
        // lands while views are being written sets a fresh bit in mDirtyFlags and triggers another
        // pass, instead of being wiped by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass works against a single model even
        // if the setter replaces the field meanwhile.
        VideoPlayDetailViewModel NetCineVarviewModel = mNetCineVarviewModel;
        BindingCommand videoLanguage2Command = null;
        BindingCommand varietyCommand = null;
        BindingCommand commentEntryCommand = null;
        BindingCommand retryCommand = null;
        BindingCommand feedbackCommand = null;
        BindingCommand introCommand = null;
        BindingCommand videoSetNumCommand = null;
        BindingCommand noNetBackCommand = null;
        BindingCommand collectionCommand = null;
        BindingCommand downloadCommand = null;
        BindingCommand selectSeasonCommand = null;
        BindingCommand shareCommand = null;
        BindingCommand videoLanguage1Command = null;
        BindingCommand vipCommand = null;
        String vodYearGet = null;
        // The visibility ints start at 0, which equals View.VISIBLE. They are only written to
        // views when their block ran and overwrote them.
        int showLangua2Visibility = 0;
        Boolean gussLikeShowGet = null;
        ObservableList varietyList = null;
        ItemBinding varietyItemBinding = null;
        String videoLanguage2Get = null;
        int adShowVisibility = 0;
        int showSeriesVisibility = 0;
        Boolean isNoNetGet = null;
        int showLangua1Visibility = 0;
        ObservableList recommendList = null;
        ItemBinding recommendItemBinding = null;
        ObservableList commentList = null;
        ItemBinding commentItemBinding = null;
        String vipBannerDiscountGet = null;
        String showTvSeriesGet = null;
        int showNumListVisibility = 0;
        Drawable videoLanguage1Background = null;
        String nameGet = null;
        ObservableList videoList = null;
        ItemBinding videoItemBinding = null;
        String yearTimeGet = null;
        String videoLanguage1Get = null;
        Boolean isLoadingGet = null;
        Drawable collectionGet = null;
        int commentVisibility = 0;
        String videoSetNumGet = null;
        Drawable videoLanguage2Background = null;
        int varietyVisibility = 0;
        int portraitFullScreenVisibility = 0;

        // Skips every read when nothing is pending. 0xfffffff covers bits 0 to 27, every bit the
        // field can hold after construction.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            // Commands are plain fields, not observables. They are read only on a model swap or a
            // full rebind, so assigning a new command on the same model takes effect only after
            // the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0xc000000L) != 0) {
                // With a null model every command stays null, and the click adapters below still
                // receive those nulls.
                if (NetCineVarviewModel != null) {
                    // read the click commands of NetCineVarviewModel
                    videoLanguage2Command = NetCineVarviewModel.videoLanguage2Command;
                    varietyCommand = NetCineVarviewModel.varietyCommand;
                    commentEntryCommand = NetCineVarviewModel.commentEntryCommand;
                    retryCommand = NetCineVarviewModel.retryCommand;
                    feedbackCommand = NetCineVarviewModel.feedbackCommand;
                    introCommand = NetCineVarviewModel.introCommand;
                    videoSetNumCommand = NetCineVarviewModel.videoSetNumCommand;
                    noNetBackCommand = NetCineVarviewModel.noNetBackCommand;
                    collectionCommand = NetCineVarviewModel.collectionCommand;
                    downloadCommand = NetCineVarviewModel.downloadCommand;
                    selectSeasonCommand = NetCineVarviewModel.selectSeasonCommand;
                    shareCommand = NetCineVarviewModel.shareCommand;
                    videoLanguage1Command = NetCineVarviewModel.videoLanguage1Command;
                    vipCommand = NetCineVarviewModel.vipCommand;
                }
            }
            // Example trace: vodYear.set(...) sets 0x1. The pass skips the command block (0x1 &
            // 0xc000000 is 0) and enters this block. In the write phase only mboundView9's text
            // changes, because 0x1 matches no other mask.
            if ((dirtyFlags & 0xc000001L) != 0) {
                ObservableField<String> vodYear = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.vodYear
                    vodYear = NetCineVarviewModel.vodYear;
                }
                // Ties local id 0 to this exact ObservableField instance. If the model now holds a
                // different field object, the old one stops reaching onFieldChange, and passing
                // null removes the listener altogether.
                updateRegistration(0, vodYear);
                // A null field leaves vodYearGet null, and that null is what setText receives for
                // mboundView9.
                if (vodYear != null) {
                    vodYearGet = vodYear.get();
                }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableField<Boolean> showLangua2 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.showLangua2
                    showLangua2 = NetCineVarviewModel.showLangua2;
                }
                updateRegistration(1, showLangua2);
                // safeUnbox turns a missing field or a null value into false. An unset flag
                // therefore makes mboundView17 GONE, which frees its space rather than just hiding
                // it.
                boolean showLangua2Get = ViewDataBinding.safeUnbox(showLangua2 != null ? showLangua2.get() : null);
                showLangua2Visibility = showLangua2Get ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc000002L) != 0) {
                    if (showLangua2Get) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // gussLikeShow is kept as a nullable Boolean and is not unboxed.
            // ViewBindingAdapters.isVisible receives it as is, so that adapter alone decides what
            // null means for mboundView27.
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableField<Boolean> gussLikeShow = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.GussLikeShow
                    gussLikeShow = NetCineVarviewModel.gussLikeShow;
                }
                updateRegistration(2, gussLikeShow);
                if (gussLikeShow != null) {
                    gussLikeShowGet = gussLikeShow.get();
                }
            }
            // The list and its item binding are read together, but only the list is registered.
            // Replacing varietyItemBinding on the same model is not seen until the model is set
            // again or a full rebind runs.
            if ((dirtyFlags & 0xc000008L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.ObservableVarietyList
                    varietyList = NetCineVarviewModel.observableVarietyList;
                    varietyItemBinding = NetCineVarviewModel.varietyItemBinding;
                }
                // Registering the list under local id 3 is what makes item insertions and removals
                // set 0x8.
                updateRegistration(3, varietyList);
            }
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableField<String> videoLanguage2 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.videoLanguage2
                    videoLanguage2 = NetCineVarviewModel.videoLanguage2;
                }
                updateRegistration(4, videoLanguage2);
                if (videoLanguage2 != null) {
                    videoLanguage2Get = videoLanguage2.get();
                }
            }
            // Drives layoutAdView's visibility. A null field or null value counts as false and
            // hides the ad container.
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableField<Boolean> adShow = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.adShow
                    adShow = NetCineVarviewModel.adShow;
                }
                updateRegistration(5, adShow);
                boolean adShowGet = ViewDataBinding.safeUnbox(adShow != null ? adShow.get() : null);
                adShowVisibility = adShowGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc000020L) != 0) {
                    if (adShowGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // isShowSeries only controls selectSeason's visibility. Its text comes from
            // showTvSeries (local id 12), so text and visibility update independently.
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableField<Boolean> isShowSeries = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.IsShowSeries
                    isShowSeries = NetCineVarviewModel.isShowSeries;
                }
                updateRegistration(6, isShowSeries);
                boolean isShowSeriesGet = ViewDataBinding.safeUnbox(isShowSeries != null ? isShowSeries.get() : null);
                showSeriesVisibility = isShowSeriesGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc000040L) != 0) {
                    if (isShowSeriesGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableField<Boolean> isNoNet = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.IsNoNet
                    isNoNet = NetCineVarviewModel.isNoNet;
                }
                updateRegistration(7, isNoNet);
                if (isNoNet != null) {
                    isNoNetGet = isNoNet.get();
                }
            }
            // Drives tvYuan1's visibility, the first-language counterpart of showLangua2 for
            // mboundView17.
            if ((dirtyFlags & 0xc000100L) != 0) {
                ObservableField<Boolean> showLangua1 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.showLangua1
                    showLangua1 = NetCineVarviewModel.showLangua1;
                }
                updateRegistration(8, showLangua1);
                boolean showLangua1Get = ViewDataBinding.safeUnbox(showLangua1 != null ? showLangua1.get() : null);
                if ((dirtyFlags & 0xc000100L) != 0) {
                    if (showLangua1Get) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                showLangua1Visibility = showLangua1Get ? View.VISIBLE : View.GONE;
            }
            // Feeds mboundView28 with the model's observableList, paired with model.itemBinding.
            // Unlike the other lists, this item binding field is named without a list prefix.
            if ((dirtyFlags & 0xc000200L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.observableList
                    recommendList = NetCineVarviewModel.observableList;
                    recommendItemBinding = NetCineVarviewModel.itemBinding;
                }
                updateRegistration(9, recommendList);
            }
            // Feeds rvCommentList. Its visibility comes separately from the commentShow flag
            // through rlComment.
            if ((dirtyFlags & 0xc000400L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.observableCommentList
                    commentList = NetCineVarviewModel.observableCommentList;
                    commentItemBinding = NetCineVarviewModel.commentItemBinding;
                }
                updateRegistration(10, commentList);
            }
            // vipBannerDiscount becomes tvVipDiscount's text, and vpLayout carries the matching
            // vipCommand click.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableField<String> vipBannerDiscount = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.VipBannerDiscount
                    vipBannerDiscount = NetCineVarviewModel.vipBannerDiscount;
                }
                updateRegistration(11, vipBannerDiscount);
                if (vipBannerDiscount != null) {
                    vipBannerDiscountGet = vipBannerDiscount.get();
                }
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableField<String> showTvSeries = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.ShowTvSeries
                    showTvSeries = NetCineVarviewModel.showTvSeries;
                }
                updateRegistration(12, showTvSeries);
                if (showTvSeries != null) {
                    showTvSeriesGet = showTvSeries.get();
                }
            }
            // One flag shows or hides both mboundView18 and rvTvComic, so the container and its
            // episode list always share a visibility.
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableField<Boolean> isShowNumList = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.IsShowNumList
                    isShowNumList = NetCineVarviewModel.isShowNumList;
                }
                updateRegistration(13, isShowNumList);
                boolean isShowNumListGet = ViewDataBinding.safeUnbox(isShowNumList != null ? isShowNumList.get() : null);
                if ((dirtyFlags & 0xc002000L) != 0) {
                    if (isShowNumListGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                showNumListVisibility = isShowNumListGet ? View.VISIBLE : View.GONE;
            }
            // Both branches take tvYuan1's context and differ only in the drawable id. A new
            // drawable is loaded each time this block runs, including on a model swap where the
            // flag value itself is unchanged.
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableField<Boolean> isseletvideoLanguagebg1 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.isseletvideoLanguagebg1
                    isseletvideoLanguagebg1 = NetCineVarviewModel.isseletvideoLanguagebg1;
                }
                updateRegistration(14, isseletvideoLanguagebg1);
                boolean isseletvideoLanguagebg1Get = ViewDataBinding.safeUnbox(isseletvideoLanguagebg1 != null ? isseletvideoLanguagebg1.get() : null);
                if ((dirtyFlags & 0xc004000L) != 0) {
                    if (isseletvideoLanguagebg1Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // the selected language gets the highlighted background
                Context context;
                int backgroundRes;
                if (isseletvideoLanguagebg1Get) {
                    context = tvYuan1.getContext();
                    backgroundRes = R.drawable.shape_video_detail_ad_update;
                } else {
                    context = tvYuan1.getContext();
                    backgroundRes = R.drawable.bg_home_search_tv_set_num;
                }
                // AppCompatResources resolves the drawable through the view's context, so vector
                // and theme-dependent resources load on older platform versions too.
                videoLanguage1Background = AppCompatResources.getDrawable(context, backgroundRes);
            }
            // name becomes tvName's text.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableField<String> name = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.name
                    name = NetCineVarviewModel.name;
                }
                updateRegistration(15, name);
                if (name != null) {
                    nameGet = name.get();
                }
            }
            // This block for local id 22 sits among lower ids. Read blocks only fill their own
            // locals, so their order does not change the result.
            if ((dirtyFlags & 0xc400000L) != 0) {
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.ObservableVideoList
                    videoItemBinding = NetCineVarviewModel.videoItemBinding;
                    videoList = NetCineVarviewModel.observableVideoList;
                }
                updateRegistration(22, videoList);
            }
            // yearTime goes to mboundView10 and vodYear to mboundView9. These are two separate
            // text views with separate bits, 0x10000 and 0x1.
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableField<String> yearTime = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.yearTime
                    yearTime = NetCineVarviewModel.yearTime;
                }
                updateRegistration(16, yearTime);
                if (yearTime != null) {
                    yearTimeGet = yearTime.get();
                }
            }
            // videoLanguage1 becomes tvYuan1's text. Its background and visibility come from local
            // ids 14 and 8.
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableField<String> videoLanguage1 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.videoLanguage1
                    videoLanguage1 = NetCineVarviewModel.videoLanguage1;
                }
                updateRegistration(17, videoLanguage1);
                if (videoLanguage1 != null) {
                    videoLanguage1Get = videoLanguage1.get();
                }
            }
            // isLoading drives mboundView29 through ViewBindingAdapters.isVisible as a nullable
            // Boolean, like isNoNet and gussLikeShow.
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableField<Boolean> isLoading = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.IsLoading
                    isLoading = NetCineVarviewModel.isLoading;
                }
                updateRegistration(18, isLoading);
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
            }
            // The collection drawable is shown in mboundView15, while the click that changes it is
            // bound on mboundView14.
            if ((dirtyFlags & 0xc080000L) != 0) {
                ObservableField<Drawable> collection = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.Collection
                    collection = NetCineVarviewModel.collection;
                }
                updateRegistration(19, collection);
                if (collection != null) {
                    collectionGet = collection.get();
                }
            }
            // A null value counts as false and hides rlComment.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableField<Boolean> commentShow = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.Commentshow
                    commentShow = NetCineVarviewModel.commentShow;
                }
                updateRegistration(20, commentShow);
                boolean commentShowGet = ViewDataBinding.safeUnbox(commentShow != null ? commentShow.get() : null);
                if ((dirtyFlags & 0xc100000L) != 0) {
                    if (commentShowGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                commentVisibility = commentShowGet ? View.VISIBLE : View.GONE;
            }
            // videoSetNum becomes mboundView20's text, and mboundView20 also receives
            // videoSetNumCommand.
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<String> videoSetNum = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.videoSetNum
                    videoSetNum = NetCineVarviewModel.videoSetNum;
                }
                updateRegistration(21, videoSetNum);
                if (videoSetNum != null) {
                    videoSetNumGet = videoSetNum.get();
                }
            }
            // The same highlight logic as for the first language, but for mboundView17, whose
            // context is used to load the drawable.
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableField<Boolean> isseletvideoLanguagebg2 = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.isseletvideoLanguagebg2
                    isseletvideoLanguagebg2 = NetCineVarviewModel.isseletvideoLanguagebg2;
                }
                updateRegistration(23, isseletvideoLanguagebg2);
                boolean isseletvideoLanguagebg2Get = ViewDataBinding.safeUnbox(isseletvideoLanguagebg2 != null ? isseletvideoLanguagebg2.get() : null);
                if ((dirtyFlags & 0xc800000L) != 0) {
                    if (isseletvideoLanguagebg2Get) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // the selected language gets the highlighted background
                Context context;
                int backgroundRes;
                if (isseletvideoLanguagebg2Get) {
                    context = mboundView17.getContext();
                    backgroundRes = R.drawable.shape_video_detail_ad_update;
                } else {
                    context = mboundView17.getContext();
                    backgroundRes = R.drawable.bg_home_search_tv_set_num;
                }
                videoLanguage2Background = AppCompatResources.getDrawable(context, backgroundRes);
            }
            // The mask 0xd000000 is 0x1000000 | 0x4000000 | 0x8000000. This is isVariety's own bit
            // plus the model and full-rebind bits.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableField<Boolean> isVariety = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.isVariety
                    isVariety = NetCineVarviewModel.isVariety;
                }
                updateRegistration(24, isVariety);
                boolean isVarietyGet = ViewDataBinding.safeUnbox(isVariety != null ? isVariety.get() : null);
                // One value is shared by mboundView22 and rvVariety, so the variety header and
                // list appear together.
                varietyVisibility = isVarietyGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xd000000L) != 0) {
                    if (isVarietyGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // The mask 0xe000000 is 0x2000000 | 0x4000000 | 0x8000000.
            if ((dirtyFlags & 0xe000000L) != 0) {
                ObservableField<Boolean> portraitFullScreen = null;
                if (NetCineVarviewModel != null) {
                    // read NetCineVarviewModel.PortraitFullScreen
                    portraitFullScreen = NetCineVarviewModel.portraitFullScreen;
                }
                updateRegistration(25, portraitFullScreen);
                // Unlike the other flags, a null field or null value here gives false, which
                // leaves mboundView4 VISIBLE rather than hiding it.
                boolean portraitFullScreenGet = ViewDataBinding.safeUnbox(portraitFullScreen != null ? portraitFullScreen.get() : null);
                if ((dirtyFlags & 0xe000000L) != 0) {
                    if (portraitFullScreenGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // hidden while the player is in portrait full screen
                portraitFullScreenVisibility = portraitFullScreenGet ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000000L) != 0) {
            // A model swap or full rebind rewires all 14 click targets at once, each with the same
            // false third argument. With a null model, every target receives a null command.
            ViewBindingAdapters.onClickCommand(this.ivDownload, downloadCommand, false);
            ViewBindingAdapters.onClickCommand(this.ivFeedback, feedbackCommand, false);
            ViewBindingAdapters.onClickCommand(this.ivShare, shareCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView14, collectionCommand, false);
            // The language selector views take clicks here: mboundView17 for the second language
            // and, further down, tvYuan1 for the first.
            ViewBindingAdapters.onClickCommand(this.mboundView17, videoLanguage2Command, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, noNetBackCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView20, videoSetNumCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView22, varietyCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, retryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView30, commentEntryCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, introCommand, false);
            ViewBindingAdapters.onClickCommand(this.selectSeason, selectSeasonCommand, false);
            ViewBindingAdapters.onClickCommand(this.tvYuan1, videoLanguage1Command, false);
            ViewBindingAdapters.onClickCommand(this.vpLayout, vipCommand, false);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            // adShowVisibility is written only when bit 0x20 or bits 26 and 27 are set, which is
            // exactly when the read block computed it.
            this.layoutAdView.setVisibility(adShowVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            // The isNoNet value is passed as a nullable Boolean, unlike the safeUnbox-based flags.
            ViewBindingAdapters.isVisible(this.mboundView1, isNoNetGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, yearTimeGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, collectionGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            // Background, text and visibility of mboundView17 each have their own mask. A
            // text-only change rewrites the text and leaves the background and visibility
            // untouched.
            ViewBindingAdapter.setBackground(this.mboundView17, videoLanguage2Background);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, videoLanguage2Get);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            this.mboundView17.setVisibility(showLangua2Visibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            // Both views receive the same showNumListVisibility, computed once in the
            // isShowNumList block.
            this.mboundView18.setVisibility(showNumListVisibility);
            this.rvTvComic.setVisibility(showNumListVisibility);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, videoSetNumGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.mboundView22.setVisibility(varietyVisibility);
            this.rvVariety.setVisibility(varietyVisibility);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView27, gussLikeShowGet);
        }
        // This mask is only the full-rebind bit, so a model swap (bit 26) alone does not reset the
        // layout managers.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // layout managers are only set on a full rebind
            RecyclerViewBindings.setLayoutManager(this.mboundView28, LayoutManagers.linear(0, false));
            // rvCommentList takes the no-argument linear() factory, while the three other lists
            // take linear(0, false).
            RecyclerViewBindings.setLayoutManager(this.rvCommentList, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.rvTvComic, LayoutManagers.linear(0, false));
            RecyclerViewBindings.setLayoutManager(this.rvVariety, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            // Re-run for any recommendation list mutation. The four trailing nulls leave the
            // remaining adapter options of the library's binding adapter unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView28, recommendItemBinding, recommendList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // mboundView29's visibility follows isLoading through the same adapter used for
            // mboundView1 and mboundView27.
            ViewBindingAdapters.isVisible(this.mboundView29, isLoadingGet);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            // The only inverted visibility: portraitFullScreen true makes this layout GONE.
            this.mboundView4.setVisibility(portraitFullScreenVisibility);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // vodYear's text goes to mboundView9, the view written in the vodYear example trace.
            TextViewBindingAdapter.setText(this.mboundView9, vodYearGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            // rlComment holds the comment area whose list adapter is set just below.
            this.rlComment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvCommentList, commentItemBinding, commentList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            // rvTvComic shows the episode list under videoItemBinding, and its visibility comes
            // from isShowNumList.
            BindingRecyclerViewAdapters.setAdapter(this.rvTvComic, videoItemBinding, videoList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            // rvVariety gets the variety list, and its visibility comes from isVariety.
            BindingRecyclerViewAdapters.setAdapter(this.rvVariety, varietyItemBinding, varietyList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // selectSeason's text and visibility come from different members, showTvSeries and
            // isShowSeries, each with its own bit.
            TextViewBindingAdapter.setText(this.selectSeason, showTvSeriesGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.selectSeason.setVisibility(showSeriesVisibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // tvName only changes on bit 0x8000 or bits 26 and 27.
            TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            // A null vipBannerDiscount field or value reaches setText as null.
            TextViewBindingAdapter.setText(this.tvVipDiscount, vipBannerDiscountGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            // tvYuan1 mirrors mboundView17 for the first language. Its background, text,
            // visibility and click each come from a separate bit or from the command block.
            ViewBindingAdapter.setBackground(this.tvYuan1, videoLanguage1Background);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            // Text comes from videoLanguage1, local id 17.
            TextViewBindingAdapter.setText(this.tvYuan1, videoLanguage1Get);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            // The last write of the pass. The locals of the earlier bits have all been applied by
            // now, and any bit set during the pass waits in mDirtyFlags for the next one.
            this.tvYuan1.setVisibility(showLangua1Visibility);
        }
    }
}
