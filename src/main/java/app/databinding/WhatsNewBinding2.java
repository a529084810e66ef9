package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickCallback;

import com.velsazo.mijnstucommapp.models.whats_new.FeatureHighlight;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewActivity;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel;

import java.util.List;

import app.ui.bindings.BindingAdapters;

/**
 * Binds the what's new screen. Dirty bits: 1 feature-highlight LiveData, 2 view model, 4 full
 * rebind.
 */
public class WhatsNewBinding2 extends WhatsNewBinding implements ClickCallback.Listener {
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootConstraintLayout;
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final View.OnClickListener clickListener;

    static {
        // This layout has no included layouts and no id-only views, so both tables are null.
        IncludedLayouts includedLayouts = null;
        includes = includedLayouts;
        viewsWithIds = null;
    }

    public WhatsNewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private WhatsNewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five bound views with index 0 as the root layout; 1 is the number of observed LiveData
        // fields.
        super(bindingComponent, root, 1, (Button) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        this.button.setTag(null);
        this.imageView2.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because every mask in executeBindings includes it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onItemsChanged((androidx.lifecycle.MutableLiveData<List<FeatureHighlight>>) object, fieldId);
            }
        }
        return false;
    }


    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<List<FeatureHighlight>> featureHighlights, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    public void setViewModel(@Nullable com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelGetBackgroundColorInt = 0;
        int viewModelGetTitleColorInt = 0;
        List<FeatureHighlight> viewModelItemsGetValue = null;
        WhatsNewViewModel viewModel = this.viewModel;
        // 7 covers all bits, so the highlight LiveData is re-read and re-registered on every pass,
        // including LiveData changes alone.
        if ((dirtyFlags & 7) != 0) {
            // 6 is view model or full rebind; a LiveData update does not touch the colors.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    viewModelGetBackgroundColorInt = viewModel.getBackgroundColor();
                    viewModelGetTitleColorInt = viewModel.getTitleColor();
                }
            }
            LiveData<List<FeatureHighlight>> viewModelItems = viewModel != null ? viewModel.getFeatureHighlights() : null;
            // Registering a null LiveData drops any earlier observer in slot 0, so a cleared view
            // model stops updates.
            updateLiveDataRegistration(0, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGetValue = viewModelItems.getValue();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setImageTint(this.imageView2, viewModelGetTitleColorInt, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetBackgroundColorInt));
            this.textView.setTextColor(viewModelGetTitleColorInt);
        }
        if ((dirtyFlags & 7) != 0) {
            // A null view model or LiveData passes a null list to the adapter helper.
            WhatsNewActivity.setFeatureHighlights(this.recyclerView, viewModelItemsGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        WhatsNewViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel != null ? true : false) {
            viewModel.onButtonClick();
        }
    }
}
