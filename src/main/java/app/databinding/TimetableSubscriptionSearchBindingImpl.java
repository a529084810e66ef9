/*
 * Binds a timetable subscription search card to its view model: the search text field with its
 * hint, enabled state and hint colour, plus a dropdown card of search types. Four LiveData sources
 * (search type items, appVisible, hint, selectedTypeIndex) feed observer slots 0 to 3. When one of
 * them changes, onFieldChange sets a dirty bit and a rebind is scheduled. executeBindings then
 * copies and clears the bits under the lock and updates only the views whose bits are set. Setting
 * the view model sets 0x10 and invalidateAll sets 0x20, and either one refreshes every group. User
 * events return through three listeners built in the constructor, which call onAfterTextChanged,
 * onEditorAction2 and onActionClick and read the current view model when fired.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;

import app.binding.callback.ContactMeTextHandler;
import app.binding.callback.EditorActionListenerImpl;
import app.binding.callback.RunnableCallback;
import carditem.DropdownGroup;
import app.ui.NavigationViewModel;

import java.util.List;

public class TimetableSubscriptionSearchBindingImpl extends TimetableSubscriptionSearchCardBinding implements ContactMeTextHandler.OnEditorActionHandler, RunnableCallback.Listener, EditorActionListenerImpl.EditorActionCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of a view without binding expressions to its slot in the bindings array;
     * search_container lands at index 3, which the private constructor casts to RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_container, 3);
    }
    
    /**
     * Dirty bits: 0x1 search type items, 0x2 appVisible, 0x4 hint, 0x8 selectedTypeIndex, 0x10
     * view model, 0x20 full rebind; the constructor's invalidateAll overwrites the -1 start value
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root CardView, slot 0 of the bindings array.
     */
    private final CardView searchCard2;
    /**
     * The three listeners are built once and attached only on a full rebind; each forwards to a
     * method of this class.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;
    private final Runnable dropdownRunnable;
    private final TextView.OnEditorActionListener editorActionListener;

    public TimetableSubscriptionSearchBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings scans root and returns 4 views indexed by slot: 0 root card, 1 search text,
        // 2 dropdown card, 3 search container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimetableSubscriptionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The third argument, 4, is the number of LiveData observer slots, matching ids 0 to 3
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (EditText) bindings[1]
                , (RelativeLayout) bindings[3]
                , (DropdownCard) bindings[2]
        );
        // Tags used to locate bound views during mapping are cleared once the views are captured.
        this.searchText.setTag(null);
        this.searchCard2 = (CardView) bindings[0];
        this.searchCard2.setTag(null);
        this.searchCard.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);

        // Source ids 1, 2 and 3 tag the text watcher, editor action listener and dropdown
        // runnable; the forwarding methods receive them but do not branch on them.
        textWatcher = new ContactMeTextHandler(this, 1);
        dropdownRunnable = new RunnableCallback(this, 3);
        editorActionListener = new EditorActionListenerImpl(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Locked because observer callbacks and setViewModel write mDirtyFlags while
        // executeBindings reads and clears it.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
            
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Plain assignment drops any pending bits, but 0x20 alone is in every mask
            // executeBindings tests (48, 49, 50, 52, 56), so every group still reruns.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, and unknown slots return false.
        switch (localFieldId)
        {
            case 0 :
                return onChangeResultsData((LiveData<List<DropdownGroup>>) object, fieldId);
            case 1 :
                return onChangeEnabledData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeHintData((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultsData(LiveData<List<DropdownGroup>> ResultsData, int fieldId)
    {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x1 reruns only the search type items group, mask 49.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledData(MutableLiveData<Boolean> EnabledData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2 reruns the enabled state and hint colour group, mask 50.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintData(LiveData<String> HintData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x4 reruns only the hint group, mask 52.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(MutableLiveData<Integer> CountData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x8 reruns only the selected index group, mask 56.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onEditorAction2(int sourceId, android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2)
    {
        // Stays false, and is returned as such, when no view model is set.
        boolean viewModelOnEditorSearchActionClickedTextViewInt = false;

        NavigationViewModel viewModel = this.viewModel;
        // localize variables for thread safety
        viewModelOnEditorSearchActionClickedTextViewInt = (((viewModel) != (null))) ? (viewModel.onEditorSearchActionClicked(callbackArg_0)) : (false);
        return viewModelOnEditorSearchActionClickedTextViewInt;
    }
    @Override
    public final void onActionClick(int sourceId)
    {
        TimetableSubscriptionSearchViewModel viewModel = this.viewModel;
        // Clicks that arrive while no view model is set are dropped.
        if ((viewModel) != (null))
        {
            viewModel.openSelectedType();
        }
    }
    @Override
    public final void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0)
    {
        TimetableSubscriptionSearchViewModel viewModel = this.viewModel;
        if ((viewModel) != (null))
        {
            // Forwards the Editable itself, so the view model sees the field's live text.
            viewModel.onQueryChanged(callbackArg_0);
        }
    }

    public void setViewModel(TimetableSubscriptionSearchViewModel ViewModel)
    {
        // Bit 0x10 is in every view model mask (48 to 56), so the next pass re-reads all values
        // and re-registers the observers on the new view model's LiveData.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x10L;
        }
        // 63 is the binding id of the viewModel variable
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: the field ends disabled with the
        // divider_color hint colour, the hint and items are null, the index is 0 and the dropdown
        // card is GONE.
        java.lang.Integer viewModelSelectedTypeIndex = null;
        java.util.List<DropdownGroup> viewModelSearchTypeItems = null;
        boolean viewModelAppVisibleGetValueBoolean = false;
        int viewModelSelectedTypeIndexIntegerViewModelSelectedTypeIndexGetValue = 0;
        androidx.lifecycle.LiveData<java.util.List<DropdownGroup>> viewModelSearchTypeItemsViewModelGetSearchTypeItems = null;
        int viewModelAppVisibleInt0 = 0;
        java.lang.String viewModelHint = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTypeIndexViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetHint = null;
        java.lang.Boolean viewModelAppVisibleGetValue = null;
        boolean viewModelHasMultipleSearchTypes = false;
        int searchCardVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAppVisible = null;

        TimetableSubscriptionSearchViewModel viewModel = this.viewModel;
        // localize variables for thread safety
        final boolean doViewModelNotNull = ((viewModel) != (null));
        // 63 covers bits 0x1 to 0x20; if none is set nothing is computed, and every apply step
        // below is skipped too.
        if ((dirtyFlags & 63L) != 0L) {

                // 48 is 0x10 | 0x20: hasMultipleSearchTypes is a plain call, not LiveData, so it
                // is re-read only when the view model changes or on a full rebind.
                if ((dirtyFlags & 48L) != 0) {

                    if (doViewModelNotNull) {
                        // read viewModel.hasMultipleSearchTypes()
                        viewModelHasMultipleSearchTypes = viewModel.hasMultipleSearchTypes();
                    }
                    if((dirtyFlags & 48L) != 0) {
                        if(viewModelHasMultipleSearchTypes) {
                                dirtyFlags |= 512L;
                        }
                        else {
                                dirtyFlags |= 256L;
                        }
                    }

                    // read searchCard.visibility = viewModel.hasMultipleSearchTypes() ? 0 : GONE
                    searchCardVisibility = (((viewModelHasMultipleSearchTypes) ? (0) : (8)));
            }
                    // 49 is 0x1 | 0x10 | 0x20: new items, a new view model or a full rebind.
                    if ((dirtyFlags & 49L) != 0) {
                        
                                if (doViewModelNotNull) {
                                    // read viewModel.getSearchTypeItems()
                                    viewModelSearchTypeItemsViewModelGetSearchTypeItems
                                         = viewModel.getSearchTypeItems();
                                }
                                // Re-registers slot 0 on the current LiveData; with no view model
                                // the value is null and the slot stops observing.
                                updateLiveDataRegistration(0, viewModelSearchTypeItemsViewModelGetSearchTypeItems);
                        
                                if (viewModelSearchTypeItemsViewModelGetSearchTypeItems != null) {
                                    // read viewModel.getSearchTypeItems().value
                                    viewModelSearchTypeItems = viewModelSearchTypeItemsViewModelGetSearchTypeItems.getValue();
                                }
                    }
                    if ((dirtyFlags & 50L) != 0) {
                        
                                if (doViewModelNotNull) {
                                    // read viewModel.appVisible
                                    viewModelAppVisible = viewModel.appVisible;
                                }
                                // Slot 1; its changes come back through onChangeEnabledData, and
                                // safeUnbox below turns a null value into false.
                                updateLiveDataRegistration(1, viewModelAppVisible);
                        
                                if (viewModelAppVisible != null) {
                                    // read viewModel.appVisible.value
                                    viewModelAppVisibleGetValue = viewModelAppVisible.getValue();
                                }
                        
                        
                        // read safeUnbox(viewModel.appVisible.value)
                        viewModelAppVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelAppVisibleGetValue);
                        if((dirtyFlags & 50L) != 0) {
                            if(viewModelAppVisibleGetValueBoolean) {
                                    dirtyFlags |= 128L;
                            }
                            else {
                                    dirtyFlags |= 64L;
                            }
                        }


                        // read safeUnbox(viewModel.appVisible.value) ? @color/gray666 : @color/divider_color
                        viewModelAppVisibleInt0 = ViewDataBinding.getColorFromResource(searchText, viewModelAppVisibleGetValueBoolean ? R.color.gray666:R.color.divider_color);
                    }
                    // 52 is 0x4 | 0x10 | 0x20; the hint LiveData comes from getHint and is
                    // observed in slot 2.
                    if ((dirtyFlags & 52L) != 0) {
                        
                                if (doViewModelNotNull) {
                                    // read viewModel.hint
                                    viewModelGetHint = viewModel.getHint();
                                }
                                updateLiveDataRegistration(2, viewModelGetHint);
                        
                                if (viewModelGetHint != null) {
                                    // read viewModel.hint.value
                                    viewModelHint = viewModelGetHint.getValue();
                                }
                    }
                    // 56 is 0x8 | 0x10 | 0x20; safeUnbox below turns a null index into 0.
                    if ((dirtyFlags & 56L) != 0) {
                        
                                if (doViewModelNotNull) {
                                    // read viewModel.selectedTypeIndex
                                    viewModelSelectedTypeIndexViewModel = viewModel.selectedTypeIndex;
                                }
                                updateLiveDataRegistration(3, viewModelSelectedTypeIndexViewModel);
                        
                                if (viewModelSelectedTypeIndexViewModel != null) {
                                    // read viewModel.selectedTypeIndex.value
                                    viewModelSelectedTypeIndex = viewModelSelectedTypeIndexViewModel.getValue();
                                }
                        
                        
                        // read safeUnbox(viewModel.selectedTypeIndex.value)
                        viewModelSelectedTypeIndexIntegerViewModelSelectedTypeIndexGetValue = ViewDataBinding.safeUnbox(viewModelSelectedTypeIndex);
                    }
        }
                    // Only a full rebind (0x20) attaches listeners; they read this.viewModel when
                    // fired, so a new view model needs no re-attach.
                    if ((dirtyFlags & 32L) != 0) {
        
                        this.searchText.setOnEditorActionListener(editorActionListener);
                        // Only the after-text-changed callback is supplied; the other watcher
                        // hooks are null.
                        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, textWatcher, null);
                        DropdownCard.bindClickRunnable(this.searchCard, dropdownRunnable);
                    }
                    // Enabled state and hint colour follow the same value: appVisible true gives
                    // enabled with gray666, false or null gives disabled with divider_color.
                    if ((dirtyFlags & 50L) != 0) {
        
                        this.searchText.setEnabled(viewModelAppVisibleGetValueBoolean);
                        this.searchText.setHintTextColor(viewModelAppVisibleInt0);
                    }
                    if ((dirtyFlags & 52L) != 0) {
        
                        this.searchText.setHint(viewModelHint);
                    }
                    // 0 is VISIBLE and 8 is GONE, so the dropdown card hides whenever
                    // hasMultipleSearchTypes is false or there is no view model.
                    if ((dirtyFlags & 48L) != 0) {
        
                        this.searchCard.setVisibility(searchCardVisibility);
                    }
                    // The list passed may be null when there is no view model or the LiveData
                    // holds no value yet.
                    if ((dirtyFlags & 49L) != 0) {
        
                        DropdownCard.bindGroups(this.searchCard, viewModelSearchTypeItems);
                    }
                    if ((dirtyFlags & 56L) != 0) {
        
                        DropdownCard.bindSelectedIndex(this.searchCard, viewModelSelectedTypeIndexIntegerViewModelSelectedTypeIndexGetValue);
                    }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any other id, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 63 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TimetableSubscriptionSearchViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
