/*
 * Binds one vacancy row in the jobs overview: the item's title, a subtitle formatted by the view
 * model, and a logo loaded from the item's URL with a placeholder and the view model's colours.
 * setItem and setViewModel set dirty bits 0x1 and 0x2 and request a rebind, with 0x4 as the
 * full-pass bit. executeBindings copies and clears the bits under the lock and refreshes only what
 * depends on the changed bits. Tapping the job card hands the current item to the view model's
 * openJobDetail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

public class VacancyListItemBinding3 extends VacancyListItemBinding2 implements ClickCallback.Listener  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The featured label is found by id at index 5, and this binding never sets anything on
        // it.
        sViewsWithIds.put(R.id.jobs_featured_label, 5);
    }
    // views
    private final LinearLayoutCompat container;
    private final ConstraintLayout jobCard;
    // listeners
    private final View.OnClickListener mCallback3;

    public VacancyListItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six entries: 0 container, 1 job card, 2 logo, 3 title, 4 subtitle, 5 featured label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VacancyListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.jobCard = (ConstraintLayout) bindings[1];
        this.jobCard.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onViewClick, which handles the single click target without
        // checking it.
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask, so a full pass rebinds all views and attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((VacancyListItem) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((JobsOverviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(VacancyListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(JobsOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemGetTitle0 = null;
        java.lang.String ItemGetLogoUrl11 = null;
        int ViewModelSecondaryColor = 0;
        int ViewModelPrimaryColor = 0;
        java.lang.String ViewModelFormatVacancySubtitleItem14 = null;
        VacancyListItem Item = mItem;
        JobsOverviewViewModel ViewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                // The title depends on the item alone, so 0x5 (item changed or a full pass) is
                // enough.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (Item != null) {
                            ItemGetTitle0 = Item.getTitle();
                        }
                }
        }
        // The logo and subtitle are recomputed when either the item or the view model changes,
        // because the subtitle takes both and the logo combines the item's URL with the view
        // model's colours.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Item != null) {
                    ItemGetLogoUrl11 = Item.getLogoUrl();
                }
                // Without a view model, both colours stay 0 and the subtitle stays null.
                if (ViewModel != null) {
                    ViewModelPrimaryColor = ViewModel.getPrimaryColor();
                    ViewModelSecondaryColor = ViewModel.getSecondaryColor();
                    // The item may be null here; formatVacancySubtitle receives it as it is.
                    ViewModelFormatVacancySubtitleItem14 = ViewModel.formatVacancySubtitle(Item);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemGetTitle0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The jobs_placeholder drawable is passed on every rebind along with the URL, which is
            // null when no item is set.
            BindingAdapters.loadTintedImage(this.logoImage, ItemGetLogoUrl11,
                    androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.jobs_placeholder),
                    ViewModelPrimaryColor, ViewModelSecondaryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelFormatVacancySubtitleItem14);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Attached only on the full pass.
                this.jobCard.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        VacancyListItem Item = mItem;
        JobsOverviewViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull0 = false;
        ViewModelJavaLangObjectNull0 = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull0) {
            // The item is read at click time, so the latest item is passed, even when it is null.
            ViewModel.openJobDetail(Item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
