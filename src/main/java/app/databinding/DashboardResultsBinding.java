/*
 * Binds the dashboard results card to a DashboardViewModel, keeping a bit mask of what changed and
 * applying only the affected view updates when executeBindings runs. Setting the view model, or a
 * change in any of four observed LiveData values, raises a bit and asks for a rebind.
 * executeBindings reads the view model's results, placeholder, loading and empty LiveData,
 * registers observers on each, and sets the visibility of the list, card and placeholder, the top
 * margin, the icon tint and the placeholder title. The included placeholder binding shares the
 * lifecycle owner and dirty state, and its bindings are run at the end of each pass. A footer
 * click goes to the view model's results navigation.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import dashboard.DashboardItemType;

import java.util.List;

public class DashboardResultsBinding extends DashboardResultsCardBinding implements ClickCallback.Listener {

    /**
     * Describes the one included layout: the card placeholder fills slot 6 of the eight-slot
     * binding array, inside the layout at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"card_placeholder"},
                new int[]{6},
                new int[]{R.layout.card_placeholder});

        // Maps the title view, which has an id but no binding expression, to slot 7, so
        // mapBindings finds it by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_result_title, 7);
    }

    /**
     * The card at slot 1 has no field in the parent binding; its visibility is switched in
     * executeBindings.
     */
    private final CardView mCardView;
    /**
     * Bits 1, 2, 4 and 8 mark changes to LiveData fields 0 to 3, 16 marks the placeholder binding,
     * 32 a new view model and 64 a full invalidation; bits from 0x80 up are only added inside
     * executeBindings.
     */
    private long mDirtyFlags;

    /**
     * One listener for the footer; source id 1 is passed back to onViewClick.
     */
    private final View.OnClickListener mCallback;

    /**
     * Looks up all eight views under root once, using tags and the id map, and hands the array to
     * the private constructor.
     */
    public DashboardResultsBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds));
    }

    private DashboardResultsBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The 5 is the number of local field ids (0 to 4) this binding can observe through
        // onFieldChange.
        super(bindingComponent,
                root,
                5,
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[7],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[5],
                (CardPlaceholderBinding) bindings[6]);

        // Marks everything dirty until invalidateAll below narrows the mask to the single
        // full-refresh bit.
        this.mDirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other uses.
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        this.footerLayout.setTag(null);

        this.mCardView = (CardView) bindings[1];
        this.mCardView.setTag(null);

        this.pbDashboardResults.setTag(null);

        // Links the placeholder to this binding so that its changes are reported here as local
        // field 4.
        setContainedBinding(this.placeholder);
        setRootTag(root);

        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included placeholder still
     * has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Setting only bit 64 is enough to refresh everything, because every mask tested in
     * executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }

        placeholder.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each observed field id to its dirty bit; an unknown id returns false, so no rebind is
     * asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int variantId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResults((MediatorLiveData) object, variantId);
            case 1:
                return onChangeViewModelCount((LiveData<Integer>) object, variantId);
            case 2:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, variantId);
            case 3:
                return onChangeViewModelLoading((LiveData<Boolean>) object, variantId);
            case 4:
                return onChangeViewModelSelection((CardPlaceholderBinding) object, variantId);
        }
        return false;
    }

    /**
     * Only variant 0, a change of the whole value, marks the field dirty; other variant ids are
     * ignored and return false.
     */
    private boolean onChangeViewModelResults(MediatorLiveData<List<Result>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the included placeholder binding, not a LiveData; a change in it sets bit 16.
     */
    private boolean onChangeViewModelSelection(CardPlaceholderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the placeholder so that its LiveData observers follow the same
     * lifecycle as this card.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel variable is accepted; for any other id this returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 32 and asks for a rebind, so the next pass reads every LiveData again from the new
     * view model, or clears them when it is null.
     */
    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Calls navigateToResults when the view model is set; with a null view model the click does
     * nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigateToResults();
        }
    }

    /**
     * Each block runs only when its mask has a bit in common with the dirty flags, so a change in
     * one LiveData updates just the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;

        boolean resultsNotEmpty;
        boolean resultsEmpty;
        int iconColor;
        Integer placeholderValue;
        boolean recyclerViewVisible;
        float marginTop;
        // 0x6f covers fields 0 to 3, the view model and invalidation; if none of these is dirty,
        // every derived value keeps its default and the guarded view updates are skipped.
        if ((dirtyFlags & 0x6fL) != 0L) {
            long marginFlags = dirtyFlags & 0x60L;
            if (marginFlags != 0L) {
                boolean notFirstContentCard;
                if (viewModel != null) {
                    // The margin and the icon colour depend only on the view model itself, so they
                    // are read under mask 0x60 (view model or invalidation).
                    notFirstContentCard = viewModel.isNotFirstContentCard(DashboardItemType.RESULTS);
                    iconColor = viewModel.getIconColor();
                } else {
                    notFirstContentCard = false;
                    iconColor = 0;
                }
                if (marginFlags != 0L) {
                    // Adds 0x400 or 0x200 to record the branch taken; no later test in this method
                    // reads these bits.
                    dirtyFlags |= notFirstContentCard ? 0x400L : 0x200L;
                }
                // only cards after the first one get a top margin
                Resources resources;
                int dimenId;
                if (notFirstContentCard) {
                    resources = containerLayout.getResources();
                    dimenId = R.dimen.vertical_margin_half_between_cards;
                } else {
                    resources = containerLayout.getResources();
                    dimenId = R.dimen.zero_dp;
                }
                marginTop = resources.getDimension(dimenId);
            } else {
                iconColor = 0;
                marginTop = 0.0F;
            }
            // Results, placeholder visibility and loading state are recomputed when field 0, field
            // 2 or field 3 changes, or when the view model changes.
            long resultsFlags = dirtyFlags & 0x6dL;
            if (resultsFlags != 0L) {
                LiveData resultsData;
                if (viewModel != null) {
                    resultsData = viewModel.getResultsData();
                } else {
                    resultsData = null;
                }
                // Passing null removes the observer for field 0; otherwise the results LiveData is
                // observed and its changes set bit 1.
                updateLiveDataRegistration(0, resultsData);
                List<Result> results = resultsData != null ? (List<Result>) resultsData.getValue() : null;
                LiveData<Boolean> resultsEmptyData;
                if (viewModel != null) {
                    // The visibility LiveData is fetched from the view model for the current
                    // results list, then registered as field 3, so changes in it set bit 8.
                    resultsEmptyData = viewModel.observePlaceholderVisible(results);
                } else {
                    resultsEmptyData = null;
                }
                updateLiveDataRegistration(3, resultsEmptyData);
                // safeUnbox turns a null value into false; for example, a LiveData holding null
                // counts as not empty, so the list is shown.
                resultsEmpty = ViewDataBinding.safeUnbox(resultsEmptyData != null ? resultsEmptyData.getValue() : null);
                resultsNotEmpty = !resultsEmpty;
                if (resultsFlags != 0L) {
                    if (resultsNotEmpty) {
                        // 0x1000 and 0x100 mark that the results are present, which enables the
                        // loading lookup below; an empty result sets 0x800 and 0x80 instead.
                        dirtyFlags |= 0x100L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x69L) != 0L) {
                    recyclerViewVisible = ViewDataBinding.safeUnbox(resultsNotEmpty);
                } else {
                    recyclerViewVisible = false;
                }
            } else {
                recyclerViewVisible = false;
                resultsEmpty = false;
                resultsNotEmpty = false;
            }
            // The placeholder title comes from field 1 and is read only when that field, the view
            // model or invalidation is dirty (mask 0x62).
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Integer> placeholderData;
                if (viewModel != null) {
                    placeholderData = viewModel.getResultsPlaceholder();
                } else {
                    placeholderData = null;
                }
                updateLiveDataRegistration(1, placeholderData);
                if (placeholderData != null) {
                    placeholderValue = placeholderData.getValue();
                } else {
                    placeholderValue = null;
                }
            } else {
                placeholderValue = null;
            }
        } else {
            placeholderValue = null;
            marginTop = 0.0F;
            recyclerViewVisible = false;
            iconColor = 0;
            resultsEmpty = false;
            resultsNotEmpty = false;
        }
        boolean placeholderVisible;
        boolean cardVisible;
        // The loading LiveData is read only when the non-empty bits were just set, so with no
        // results it is never registered in this pass.
        if ((dirtyFlags & 0x1100L) != 0L) {
            LiveData<Boolean> loadingData;
            if (viewModel != null) {
                loadingData = viewModel.isResultsEmptyOrLoading();
            } else {
                loadingData = null;
            }
            updateLiveDataRegistration(2, loadingData);
            // When the results are present and loading is true, the placeholder is shown and the
            // card is hidden; when loading is false, the card is shown instead.
            placeholderVisible = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            if ((dirtyFlags & 0x100L) != 0L) {
                cardVisible = !placeholderVisible;
            } else {
                cardVisible = false;
            }
        } else {
            placeholderVisible = false;
            cardVisible = false;
        }
        // Reuses the results mask, so card and placeholder visibility are applied only when the
        // values above were recomputed.
        long visibilityFlags = dirtyFlags & 0x6dL;
        if (visibilityFlags != 0L) {
            // without results neither the card nor the placeholder is shown
            if (!resultsNotEmpty) {
                cardVisible = false;
            }
            if (!resultsNotEmpty) {
                placeholderVisible = false;
            }
        } else {
            placeholderVisible = false;
            cardVisible = false;
        }
        // The list's visibility and the progress bar both depend on the empty state; the progress
        // bar receives the empty flag directly.
        if ((dirtyFlags & 0x69L) != 0L) {
            BindingAdapters.setVisible(recyclerView, recyclerViewVisible);
            BindingAdapters.setLoading(pbDashboardResults, resultsEmpty, false);
        }
        // The top margin, icon tint and placeholder background change only with the view model, so
        // a LiveData update leaves them alone.
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setMarginTop(containerLayout, marginTop);
            BindingAdapters.setImageTint(iconView, iconColor, false);
            placeholder.setBackgroundColor(iconColor);
        }
        // Bit 64 alone is set only by invalidateAll, so the click listener, icon and heading flag
        // are applied once per full refresh.
        if ((dirtyFlags & 0x40L) != 0L) {
            footerLayout.setOnClickListener(mCallback);
            placeholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_results));
            // setAccessibilityHeading exists from API 28, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                footerLayout.setAccessibilityHeading(true);
            }
        }
        if (visibilityFlags != 0L) {
            BindingAdapters.setVisible(mCardView, cardVisible);
            BindingAdapters.setVisible(placeholder.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The placeholder value is a string resource id; when it is null the title is cleared.
            placeholder.setTitle(placeholderValue != null ? getRoot().getContext().getString(placeholderValue) : null);
        }
        // Runs the placeholder's own pending bindings now, after its title, icon and colour were
        // set, so it is updated in the same pass.
        ViewDataBinding.executeBindingsOn(placeholder);
    }
}
