package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.util.ArrayList;

public class FollowFunctionOverviewBinding2 extends FollowFunctionOverviewBinding implements RunnableCallback.Listener, RefreshCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"follow_function_title_item", "card_placeholder_full_screen"},
            new int[] {5, 6},
            new int[] {R.layout.follow_function_title_item, R.layout.card_placeholder_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvwth_follow_function_overview, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    // included layouts
    @androidx.annotation.NonNull
    private final PlaceholderCardBinding mboundView6;
    // listeners
    private final java.lang.Runnable mCallback134;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback133;
    private final java.lang.Runnable mCallback135;

    public FollowFunctionOverviewBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowFunctionOverviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (FollowFunctionOverviewBinding3) bindings[5]
            , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.header.setTag(null);
        this.swipeRefresh.setTag(null);
        setContainedBinding(this.titleItem);
        this.mRoot = (android.widget.LinearLayout) bindings[2];
        this.mRoot.setTag(null);
        this.mboundView6 = (PlaceholderCardBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.list.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new RunnableCallback(this, 3);
        mCallback133 = new RefreshCallback(this, 1);
        mCallback135 = new RunnableCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        // The two included layouts keep separate flags and are invalidated in addition to this
        // binding.
        this.titleItem.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 63 is the variable id for the model. Other ids are not handled.
        if (BR.model == variableId) {
            setModel((FollowFunctionOverviewViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(FollowFunctionOverviewViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x20 is part of every model-dependent mask: 0x61, 0x62, 0x64, 0x70 and 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleItem.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateLiveDataRegistration calls. Slot 3 is the included title
        // binding rather than LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeIsOnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDevices((androidx.lifecycle.LiveData<java.util.ArrayList<com.velsazo.mijnstucommapp.models.external.ExternalDevice>>) object, fieldId);
            case 3 :
                return onChangeTitleItem((FollowFunctionOverviewBinding3) object, fieldId);
            case 4 :
                return onChangeShowPlaceholder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOnline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevices(androidx.lifecycle.LiveData<java.util.ArrayList<com.velsazo.mijnstucommapp.models.external.ExternalDevice>> ModelDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleItem(FollowFunctionOverviewBinding3 TitleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPlaceholder(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowPlaceholder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowFunctionOverviewViewModel model = mModel;
        boolean online;
        int spacerHeight;
        int topOffset;
        boolean refreshing;
        int placeholderVisibility;
        ArrayList<ExternalDevice> devices;
        String placeholderText;
        int addIcon;
        int contentVisibility;
        // 0x77 covers every flag that feeds a computed value. It leaves out titleItem (0x8),
        // because a change inside the title binding needs no recalculation here.
        if ((0x77L & dirtyFlags) != 0L) {
            // 0x61 is isOnline plus model and invalidate-all. The same mask guards the add icon
            // and the placeholder text below, so they stay in step.
            long onlineFlags = dirtyFlags & 0x61L;
            if (onlineFlags != 0L) {
                LiveData<Boolean> modelIsOnline = model != null ? model.internetAvailable : null;
                updateLiveDataRegistration(0, modelIsOnline);
                online = ViewDataBinding.safeUnbox(modelIsOnline != null ? modelIsOnline.getValue() : null);
                if (onlineFlags != 0L) {
                    if (online) {
                        // The branch bits 0x80 to 0x4000 record the isOnline outcome. Nothing
                        // later in this method tests them.
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x2000L;
                    }
                }
                if (online) {
                    addIcon = R.drawable.ic_plus;
                } else {
                    addIcon = R.drawable.ic_plus_grey;
                }
                if (online) {
                    // The placeholder text depends only on connectivity: the empty-state text when
                    // online, the no-internet text when offline.
                    placeholderText = getRoot().getResources().getString(R.string.fragment_follow_function_empty_state_text);
                } else {
                    placeholderText = getRoot().getResources().getString(R.string.follow_function_placeholder_no_internet);
                }
            } else {
                placeholderText = null;
                online = false;
                addIcon = 0;
            }
            // 0x60 is model plus invalidate-all. The spacer height and the offset are plain
            // getters, read again only when the model is swapped or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                spacerHeight = model.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                topOffset = model.getIconColor();
            } else {
                spacerHeight = 0;
                topOffset = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> modelRefreshing = model != null ? model.refreshing : null;
                updateLiveDataRegistration(1, modelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(modelRefreshing != null ? modelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<ArrayList<ExternalDevice>> modelDevices = model != null ? model.getDevices() : null;
                // Registering in slot 2 even with a null model detaches the observer on the old
                // model's devices.
                updateLiveDataRegistration(2, modelDevices);
                if (modelDevices != null) {
                    devices = modelDevices.getValue();
                } else {
                    devices = null;
                }
            } else {
                devices = null;
            }
            long placeholderFlags = dirtyFlags & 0x70L;
            if (placeholderFlags != 0L) {
                LiveData<Boolean> modelShowPlaceholder = model != null ? model.getHasNoDevices() : null;
                updateLiveDataRegistration(4, modelShowPlaceholder);
                boolean showPlaceholder = ViewDataBinding.safeUnbox(modelShowPlaceholder != null ? modelShowPlaceholder.getValue() : null);
                if (placeholderFlags != 0L) {
                    if (showPlaceholder) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                    }
                }
                // The values 0 and 8 are View.VISIBLE and View.GONE. The placeholder and the
                // content are always shown one at a time.
                placeholderVisibility = showPlaceholder ? 0 : 8;
                contentVisibility = showPlaceholder ? 8 : 0;
            } else {
                // Defaults are VISIBLE for both views. That value only applies when 0x70 is clear,
                // and in that case the visibility block below does not run.
                placeholderVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            placeholderText = null;
            devices = null;
            online = false;
            contentVisibility = 0;
            addIcon = 0;
            spacerHeight = 0;
            placeholderVisibility = 0;
            refreshing = false;
            topOffset = 0;
        }
        // This block runs only on invalidate-all. The header click listeners, the content
        // descriptions, the refresh listener and the fixed placeholder styling are set once per
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            CustomHeader.bindLeftIconClickRunnable(header, mCallback135);
            CustomHeader.bindLeftIconDescription(header, R.string.access_content_description_icon_back);
            CustomHeader.bindRightIconClickRunnable(header, mCallback134);
            CustomHeader.bindRightIconDescription(header, R.string.access_content_description_icon_add);
            swipeRefresh.setOnRefreshListener(mCallback133);
            mboundView6.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            mboundView6.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_staffmembers));
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            header.setIconRight(addIcon);
            // When offline, the placeholder gets the online flag and the no-internet text together
            // from the same isOnline read.
            mboundView6.setSelected(online);
            mboundView6.setText(placeholderText);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            titleItem.getRoot().setVisibility(contentVisibility);
            mboundView6.getRoot().setVisibility(placeholderVisibility);
            list.setVisibility(contentVisibility);
        }
        if ((0x60L & dirtyFlags) != 0L) {
            // The title binding gets the same model whenever the model changes. Its own flags,
            // reported as slot 3, are flushed below.
            titleItem.setViewModel(model);
            mboundView6.setTintColor(topOffset);
            BindingAdapters.setHeight(spacer, spacerHeight);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // A null devices list is passed through unchanged when the model or its LiveData is
            // missing.
            FollowFunctionOverviewFragment.submitList(list, devices);
        }
        // Both included bindings keep their own flags and are flushed after the parent values have
        // been pushed into them.
        ViewDataBinding.executeBindingsOn(titleItem);
        ViewDataBinding.executeBindingsOn(mboundView6);
    }

    // callback impls
    @Override
    public final void onReloadClick(int sourceId) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel model = mModel;
        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // Refresh is ignored when no model is bound.
            model.refresh();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // Source ids come from the constructor: 2 is the left icon (back) and 3 is the right icon
        // (add person).
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.navigateBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onAddPersonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isOnline
        flag 1 (0x2L): model.refreshing
        flag 2 (0x4L): model.getDevices()
        flag 3 (0x8L): titleItem
        flag 4 (0x10L): model.getHasNoDevices()
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
        flags 7-16 (0x80L-0x10000L): branches of model.isOnline and model.getHasNoDevices()
    flag mapping end*/
}
