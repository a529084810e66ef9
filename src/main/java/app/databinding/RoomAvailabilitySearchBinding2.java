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

import app.ui.NavigationViewModel;
import app.ui.bindings.AccessibilityHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ContactMeTextHandler;
import app.binding.callback.EditorActionListenerImpl;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

/**
 * Binds the room search field: it is enabled and its hint is coloured from the view model's
 * appVisible flag, with text and editor-action callbacks forwarded to the view model.
 */
public class RoomAvailabilitySearchBinding2 extends RoomAvailabilitySearchBinding implements ContactMeTextHandler.OnEditorActionHandler, EditorActionListenerImpl.EditorActionCallback  {

    private static final ViewDataBinding.IncludedLayouts SCHEMA_INCLUDES = null;
    private static final SparseIntArray SCHEMA_IDS = null;

    private final CardView searchCard;
    private final TextViewBindingAdapter.AfterTextChanged textWatcher;
    private final TextView.OnEditorActionListener editorActionListener;

    private long dirtyFlags = -1L;

    public RoomAvailabilitySearchBinding2(DataBindingComponent bindingComponent, View boundView) {
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 3, SCHEMA_INCLUDES, SCHEMA_IDS));
    }
    private RoomAvailabilitySearchBinding2(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {

        // The 1 is the single observed field, slot 0, which holds appVisible.
        super(bindingComponent, boundView, 1
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[1]
        );

        this.searchInput.setTag(null);
        this.searchCard = (CardView) bindings[0];
        this.searchCard.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(boundView);
        // listeners
        textWatcher = new ContactMeTextHandler(this, 1);
        editorActionListener = new EditorActionListenerImpl(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {

            // 0x4 attaches the listeners once; mask 0x7 includes it, so the enabled state and hint
            // colour are recomputed too.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {

            case 0:
                // The handler is named for search text but observes appVisible, as registered in
                // slot 0.
                return onChangeSearchText((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchText(MutableLiveData<Boolean> searchText, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The return value tells the EditText whether the action was consumed. It is false when no
     * view model is set.
     */
    @Override
    public final boolean onEditorAction2(int sourceId, TextView view, int actionId, KeyEvent event) {
        // viewModel
        NavigationViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clearSearchFocus()
        boolean viewModelJavaLangObjectBoolean1 = false;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the result of onEditorSearchActionClicked() is returned, whatever actionId or event was.
            viewModelJavaLangObjectBoolean1 = viewModel1.onEditorSearchActionClicked();
        }
        return viewModelJavaLangObjectBoolean1;
    }
    @Override
    public void setViewModel(RoomAvailabilityOverviewViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {

            // 0x2 is within mask 0x7, so a new view model re-registers slot 0 on its appVisible.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            setViewModel((RoomAvailabilityOverviewViewModel) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable s) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RoomAvailabilityOverviewViewModel viewModel1 = viewModel;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {



            // Every text change is forwarded; with no view model, the edits are dropped.
            viewModel1.onSearchTextChanged(s);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // appible ? R.color.text_gray : R.color.divider_color
        int appibleTextGrayRColorDividerColor = 0;
        // viewModel
        NavigationViewModel viewModel = this.viewModel;
        // appible
        boolean appible = false;
        LiveData neighbour = null;




        if ((dirtyFlags & 0x7L) != 0) {


                neighbour = viewModel != null ? viewModel.appVisible : null;
                updateLiveDataRegistration(0, neighbour);


                // A missing value unboxes to false, which disables the input and uses the divider
                // colour for the hint.
                boolean recycledOnDrawDecorations = ViewDataBinding.safeUnbox(neighbour != null ? (Boolean) neighbour.getValue() : null);

            // The bits 0x8 and 0x10 only record the chosen branch and are not read later.
            if((dirtyFlags & 0x7L) != 0) {
                if(recycledOnDrawDecorations) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }




                appibleTextGrayRColorDividerColor = ViewDataBinding.getColorFromResource(this.searchInput, recycledOnDrawDecorations ? R.color.text_gray : R.color.divider_color);

                appible = recycledOnDrawDecorations;
        }
        if ((dirtyFlags & 0x4L) != 0) {


            this.searchInput.setOnEditorActionListener(editorActionListener);


            // Only the after-text-changed slot is set; the before and on-change watchers stay
            // null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, textWatcher, null);


            AccessibilityHelper.applyContentDescription(this.searchLayout, this.searchLayout.getResources().getString(R.string.room_availability_search_hint), false, null);


        }
        if ((dirtyFlags & 0x7L) != 0) {


            this.searchInput.setEnabled(appible);

            this.searchInput.setHintTextColor(appibleTextGrayRColorDividerColor);

        }



    }

}
