/*
 * Binds the results overview screen's views to a ResultsOverviewViewModel using Android data
 * binding. Setting the view model, or a change in one of eleven observed fields (ten LiveData
 * values and the included placeholder binding), sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the affected
 * values and pushes them to the header, search input, tabs, progress bar, cards, swipe refresh
 * layout and the included placeholder. User actions flow the other way: four listener wrappers
 * built in the constructor call back into this class, which forwards them to the view model when
 * one is set.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ContactMeTextHandler;
import app.binding.callback.EditorActionListenerImpl;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.util.List;

public class ResultsOverviewFragmentBinding extends ResultsOverviewBinding2   implements EditorActionListenerImpl.EditorActionCallback, ContactMeTextHandler.OnEditorActionHandler, RunnableCallback.Listener, RefreshCallback.Listener  {

    /**
     * Describes one included layout: the view in binding slot 2 hosts the placeholder card layout,
     * whose own binding lands in slot 9. The 14 is the total number of binding slots and must
     * match the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to slots 10 to 13 of the bindings array,
     * so mapBindings can place them without binding tags.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                2
                , new String[] {"card_placeholder_full_screen_no_margin"}
                , new int[] {9}
                , new int[] {com.velsazo.fontys.R.layout.card_placeholder_full_screen_no_margin});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.velsazo.fontys.R.id.nested_scroll_view, 10);
        viewIdToIndex.put(com.velsazo.fontys.R.id.search_box, 11);
        viewIdToIndex.put(com.velsazo.fontys.R.id.search_container, 12);
        viewIdToIndex.put(com.velsazo.fontys.R.id.results_container, 13);
    }
    /**
     * Listener wrappers are created once in the constructor and attached in executeBindings only
     * on a full rebind (bit 0x1000). Each wrapper carries a source id that comes back to the
     * callback methods below.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * These two views are held here rather than passed to the superclass. The divider's height
     * follows the view model's overlay dimension in executeBindings.
     */
    private final android.widget.LinearLayout emptyStateLayout;
    private final android.view.View divider;
    private final android.widget.TextView.OnEditorActionListener editorActionListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textChangedCallback;
    private final java.lang.Runnable focusRunnable;

    /**
     * Entry point for an inflated view: mapBindings walks root and fills a 14-slot array using
     * sIncludes and viewIdToIndex, and the private constructor unpacks that array.
     */
    public ResultsOverviewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, viewIdToIndex));
    }
    private ResultsOverviewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of locally observed fields, matching localFieldIds 0 to 10 in
        // onFieldChange. The array indexes here must agree with the layout's binding tags and with
        // the two static tables.
        super(bindingComponent, root, 11
                , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[10]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
                , (SearchCardBinding) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                );
        // Tags are cleared after mapping so the views no longer carry the markers that mapBindings
        // used to find them.
        this.header.setTag(null);
        this.searchInput.setTag(null);
        this.emptyStateLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.pbResultsOverview.setTag(null);
        this.resultCard.setTag(null);
        // Registers the included placeholder as a child binding of this one, so it is tracked
        // together with this binding.
        setContainedBinding(this.resultsPlaceholder);
        this.searchCard.setTag(null);
        this.srlResultsOverview.setTag(null);
        this.tabLayout.setTag(null);
        // Associates the root view with this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        this.editorActionListener = new EditorActionListenerImpl(this, 4);
        this.textChangedCallback = new ContactMeTextHandler(this, 3);
        this.focusRunnable = new RunnableCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        // Replaces the all-ones initial dirtyFlags with 0x1000. Every mask tested in
        // executeBindings contains that bit, so the first pass runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    /**
     * Forces a full rebind with 0x1000. The included placeholder is invalidated as well, because
     * it applies its bindings separately through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1000L;
        }
        resultsPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (resultsPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is in every mask except the listener block. A new view model, or null, therefore
     * re-reads every value and re-registers each LiveData observer, while the listeners attached
     * earlier stay in place.
     */
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return j0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return l0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return c0((SearchCardBinding) object, fieldId);
            case 3 :
                return f0((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType>) object, fieldId);
            case 4 :
                return m0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return h0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return d0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return i0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return g0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return k0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return e0((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only when fieldId is 0, the whole-object change; any other
     * fieldId returns false and leaves the flags as they are. For the included binding the bit is
     * 0x4, which no mask in executeBindings contains, so this child's own update happens through
     * executeBindingsOn.
     */
    private boolean c0(SearchCardBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * bottomBarOpenedFlag (id 6) maps to 0x40, which drives the header's left icon and its content
     * description.
     */
    private boolean d0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Placeholder type (id 3) maps to 0x8. That bit is in both visibility masks, 0x1818 and
     * 0x180a, so one change recomputes both the placeholder and the results card.
     */
    private boolean f0(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tab-has-results (id 8) maps to 0x100, which enables or disables the search input.
     */
    private boolean g0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * refreshing (id 5) maps to 0x20, the swipe refresh spinner.
     */
    private boolean h0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * loadingFlag (id 7) maps to 0x80, the progress bar.
     */
    private boolean i0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Search-active (id 0) maps to 0x1, which sets the placeholder's icon and enabled state.
     */
    private boolean j0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Has-any-results (id 9) maps to 0x200, which sets the search card's visibility.
     */
    private boolean k0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The results-visible LiveData (id 1) maps to 0x2, which affects only the results card.
     */
    private boolean l0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The placeholder-visible LiveData (id 4) maps to 0x10, which affects only the placeholder's
     * root view.
     */
    private boolean m0(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The placeholder text resource (id 10) maps to 0x400.
     */
    private boolean e0(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultsPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onEditorAction2(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            boolean viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;

            viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = viewModel.onEditorSearchActionClicked();
            return viewModelOnEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
        }
        else {
            return false;
        }
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchActiveJavaLangObjectNull = null;
            // A null LiveData skips the reset, but a null value unboxes to false and so does
            // trigger resetScreen.
            viewModelSearchActiveJavaLangObjectNull = viewModel.bottomBarOpenedFlag;

            // only navigate back when the header shows the back icon
            if (viewModelSearchActiveJavaLangObjectNull != null && !ViewDataBinding.safeUnbox(viewModelSearchActiveJavaLangObjectNull.getValue())) {

                viewModel.resetScreen();
            }
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.results.overview.ResultsOverviewViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setSearchQuery(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultsOverviewViewModel viewModel = this.viewModel;
        boolean searchActive;
        int headerOverlayHeight;
        int hintColor;
        boolean hasMultipleTabs;
        boolean resultsCardVisible;
        int descriptionIconBack;
        boolean loading;
        boolean refreshing;
        int iconLeft;
        int tabIndicatorColor;
        boolean searchEnabled;
        int searchCardVisibility;
        boolean placeholderVisible;
        Integer placeholderMessage;
        Drawable placeholderIcon;
        // 0x1ffb covers every value bit except 0x4, so a change in the included binding alone
        // skips all computing and leaves only the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Boolean> viewModelSearchActive = null;
                if (viewModel != null) {
                    viewModelSearchActive = viewModel.getSearchActive();
                }
                // Observes the current LiveData under id 0 and drops any earlier one, so a
                // replaced view model stops feeding this binding; null simply unregisters.
                updateLiveDataRegistration(0, viewModelSearchActive);
                // safeUnbox turns a missing LiveData or a null value into false.
                searchActive = safeUnbox(viewModelSearchActive != null ? viewModelSearchActive.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (searchActive) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // the placeholder shows the search icon while searching, otherwise the results icon
                Context context = getRoot().getContext();
                if (searchActive) {
                    placeholderIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.velsazo.fontys.R.drawable.ic_search);
                } else {
                    placeholderIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.velsazo.fontys.R.drawable.ic_results);
                }
            } else {
                searchActive = false;
                placeholderIcon = null;
            }
            if ((dirtyFlags & 0x1800L) != 0) {
                List<String> viewModelTabNames;
                if (viewModel != null) {
                    viewModelTabNames = viewModel.getTabNames();
                    // These three values are read directly, not observed, so they change only when
                    // bit 0x800 or 0x1000 is set, that is, on a new view model or a full
                    // invalidation.
                    headerOverlayHeight = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_large_transparent_header_overlay);
                    tabIndicatorColor = viewModel.getTabIndexIndicatorColor();
                    hintColor = viewModel.getIconColor();
                } else {
                    headerOverlayHeight = 0;
                    viewModelTabNames = null;
                    tabIndicatorColor = 0;
                    hintColor = 0;
                }
                // Tabs are shown only when there is more than one name. For example, two names
                // give 2 > 1, which is true; one name or a null list gives false.
                hasMultipleTabs = (viewModelTabNames != null ? viewModelTabNames.size() : 0) > 1;
            } else {
                hasMultipleTabs = false;
                headerOverlayHeight = 0;
                tabIndicatorColor = 0;
                hintColor = 0;
            }
            // 0x181a is the union of the two visibility masks below, so the placeholder type is
            // fetched once and shared when either one needs it.
            if ((dirtyFlags & 0x181aL) != 0) {
                LiveData<PlaceholderType> viewModelPlaceholderType = null;
                if (viewModel != null) {
                    viewModelPlaceholderType = viewModel.getPlaceholderType();
                }
                updateLiveDataRegistration(3, viewModelPlaceholderType);
                PlaceholderType viewModelPlaceholderTypeGetValue = null;
                if (viewModelPlaceholderType != null) {
                    viewModelPlaceholderTypeGetValue = viewModelPlaceholderType.getValue();
                }
                if ((dirtyFlags & 0x1818L) != 0) {
                    // The placeholder and the results card use opposite tests on the same type.
                    // DONT_SHOW hides the placeholder and shows the card, and any other value,
                    // including null, does the reverse.
                    boolean showPlaceholder = viewModelPlaceholderTypeGetValue != PlaceholderType.DONT_SHOW;
                    LiveData<Boolean> viewModelPlaceholderVisible = null;
                    if (viewModel != null) {
                        // The LiveData returned here is observed under id 4. Its later changes set
                        // only 0x10, which reruns this branch and calls visibleWhen again without
                        // recomputing the results card.
                        viewModelPlaceholderVisible = viewModel.visibleWhen(showPlaceholder);
                    }
                    updateLiveDataRegistration(4, viewModelPlaceholderVisible);
                    placeholderVisible = safeUnbox(viewModelPlaceholderVisible != null ? viewModelPlaceholderVisible.getValue() : null);
                } else {
                    placeholderVisible = false;
                }
                if ((dirtyFlags & 0x180aL) != 0) {
                    boolean showResults = viewModelPlaceholderTypeGetValue == PlaceholderType.DONT_SHOW;
                    LiveData<Boolean> viewModelResultsVisible = null;
                    if (viewModel != null) {
                        viewModelResultsVisible = viewModel.visibleWhen(showResults);
                    }
                    updateLiveDataRegistration(1, viewModelResultsVisible);
                    resultsCardVisible = safeUnbox(viewModelResultsVisible != null ? viewModelResultsVisible.getValue() : null);
                } else {
                    resultsCardVisible = false;
                }
            } else {
                resultsCardVisible = false;
                placeholderVisible = false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(5, viewModelRefreshing);
                refreshing = safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> viewModelIsRootScreen = null;
                if (viewModel != null) {
                    viewModelIsRootScreen = viewModel.bottomBarOpenedFlag;
                }
                updateLiveDataRegistration(6, viewModelIsRootScreen);
                boolean isRootScreen = safeUnbox(viewModelIsRootScreen != null ? viewModelIsRootScreen.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (isRootScreen) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                // A true flag shows the results icon with no description (0). A false flag shows a
                // chevron with the back-icon description, which matches the case where
                // onActionClick resets the screen.
                if (isRootScreen) {
                    iconLeft = com.velsazo.fontys.R.drawable.ic_results;
                } else {
                    iconLeft = com.velsazo.fontys.R.drawable.ic_chevron_left;
                }
                descriptionIconBack = isRootScreen ? 0 : com.velsazo.fontys.R.string.access_content_description_icon_back;
            } else {
                descriptionIconBack = 0;
                iconLeft = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loadingFlag;
                }
                updateLiveDataRegistration(7, viewModelLoading);
                loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Boolean> viewModelSearchEnabled = null;
                if (viewModel != null) {
                    viewModelSearchEnabled = viewModel.getTabHasResults();
                }
                updateLiveDataRegistration(8, viewModelSearchEnabled);
                searchEnabled = safeUnbox(viewModelSearchEnabled != null ? viewModelSearchEnabled.getValue() : null);
            } else {
                searchEnabled = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> viewModelSearchVisible = null;
                if (viewModel != null) {
                    viewModelSearchVisible = viewModel.getHasAnyResults();
                }
                updateLiveDataRegistration(9, viewModelSearchVisible);
                boolean searchVisible = safeUnbox(viewModelSearchVisible != null ? viewModelSearchVisible.getValue() : null);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= searchVisible ? 0x400000L : 0x200000L;
                }
                // GONE rather than INVISIBLE means the search card takes no space when there are
                // no results.
                if (searchVisible) {
                    searchCardVisibility = View.VISIBLE;
                } else {
                    searchCardVisibility = View.GONE;
                }
            } else {
                searchCardVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Integer> viewModelPlaceholderMessage = null;
                if (viewModel != null) {
                    viewModelPlaceholderMessage = viewModel.getPlaceholderTextResId();
                }
                updateLiveDataRegistration(10, viewModelPlaceholderMessage);
                // The message stays a nullable Integer and is left null when the LiveData or its
                // value is missing.
                if (viewModelPlaceholderMessage != null) {
                    placeholderMessage = viewModelPlaceholderMessage.getValue();
                } else {
                    placeholderMessage = null;
                }
            } else {
                placeholderMessage = null;
            }
        } else {
            placeholderMessage = null;
            searchEnabled = false;
            iconLeft = 0;
            searchActive = false;
            placeholderIcon = null;
            hasMultipleTabs = false;
            resultsCardVisible = false;
            placeholderVisible = false;
            headerOverlayHeight = 0;
            tabIndicatorColor = 0;
            descriptionIconBack = 0;
            loading = false;
            searchCardVisibility = 0;
            refreshing = false;
            hintColor = 0;
        }
        // Runs only on a full invalidation (the constructor or invalidateAll). It attaches the
        // four listener wrappers and sets the title, elevation and tab text colours, none of which
        // depend on the view model. A click on the header's left icon goes to focusRunnable.
        if ((dirtyFlags & 0x1000L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.focusRunnable);
            CustomHeader header = this.header;
            header.setTitle(header.getResources().getString(com.velsazo.fontys.R.string.fragment_title_results));
            this.searchInput.setOnEditorActionListener(this.editorActionListener);
            // Only the after-text-changed slot is filled; the before-change and on-change slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, this.textChangedCallback, null);
            this.resultsPlaceholder.setElevation(0.0f);
            this.srlResultsOverview.setOnRefreshListener(this.refreshListener);
            TabLayout tabLayout = this.tabLayout;
            // Both tab text colours come from the same colour resource, so selected and unselected
            // tabs share one text colour.
            BindingAdapters.setTabTextColors(tabLayout, getColorFromResource(tabLayout, com.velsazo.fontys.R.color.black), getColorFromResource(this.tabLayout, com.velsazo.fontys.R.color.black));
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, descriptionIconBack);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.searchInput.setEnabled(searchEnabled);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The divider's height follows the overlay dimension, and is 0 when no view model is
            // set.
            BindingAdapters.setHeight(this.divider, headerOverlayHeight);
            this.resultsPlaceholder.setHintColor(hintColor);
            BindingAdapters.setIndicatorColor(this.tabLayout, tabIndicatorColor);
            BindingAdapters.setVisible(this.tabLayout, hasMultipleTabs);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapters.setLoading(this.pbResultsOverview, loading, false);
        }
        if ((dirtyFlags & 0x180aL) != 0) {
            BindingAdapters.setVisible(this.resultCard, resultsCardVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.resultsPlaceholder.setEnabled(searchActive);
            this.resultsPlaceholder.setIcon(placeholderIcon);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.resultsPlaceholder.setVisibility(placeholderMessage);
        }
        if ((dirtyFlags & 0x1818L) != 0) {
            // Visibility is set on the included layout's root view, since the binding object
            // itself is not a view.
            BindingAdapters.setVisible(this.resultsPlaceholder.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.searchCard.setVisibility(searchCardVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.srlResultsOverview.setRefreshing(refreshing);
        }
        // Always runs last, so the included placeholder applies its own pending bindings in the
        // same pass, including the values set on it above.
        executeBindingsOn(this.resultsPlaceholder);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
