/*
 * Drives the presence registration screen from its view model's state. When the view model changes
 * (0x1) or a full rebind is requested (0x2), executeBindings fetches six LiveData and caches them.
 * It registers those and loadingFlag in slots 0 to 6, and attaches the button and refresh
 * listeners. Every pass with any of 0x1, 0x2 or 0x4 then copies the current LiveData values into
 * the title, subtitle, icon, action button and refresh indicator. Observed changes set 0x4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel;

/**
 * Binding of presence_registration_fragment. The tree holds its base class
 * (PresenceRegistrationBinding) but not the class the data binding compiler generated for it; this
 * one maps the views in the order of the base class, keeps the variables and rebinds on their
 * change. The layout's expressions are not in the tree; it binds the view model's state: the title
 * (the combined message), the description, the icon, the action button (text, background, shown or
 * not; a tap acts on the current state), and the pull to refresh with the loading flag.
 */
public class PresenceRegistrationFragmentBinding extends PresenceRegistrationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L keeps everything pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The cached LiveData fields outlive each pass. A pass with only 0x4 reads values from them
     * without calling the getters again.
     */
    private LiveData<String> title;
    private LiveData<String> description;
    private LiveData<Integer> iconRes;
    private LiveData<String> buttonText;
    private LiveData<Drawable> buttonBackground;
    private LiveData<Boolean> buttonVisible;

    public PresenceRegistrationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views are mapped: slot 0 the root, slots 1 to 9 in the base class's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PresenceRegistrationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots: the six cached LiveData plus the view model's loadingFlag.
        super(bindingComponent, root, 7
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, so only bit 0x2 is pending; mask 0x3 then fetches the LiveData even
            // before a view model is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PresenceRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PresenceRegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with fieldId 0 sets 0x4 and returns true. Any other fieldId
        // leaves the flags untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        PresenceRegistrationViewModel viewModel = this.viewModel;
        // The view model's getters build a new LiveData on each call: they are read once per view model.
        if ((dirtyFlags & 0x3L) != 0) {
            title = viewModel != null ? viewModel.getCombinedMessage() : null;
            description = viewModel != null ? viewModel.getDescriptionLiveData() : null;
            iconRes = viewModel != null ? viewModel.getIconResLiveData() : null;
            buttonText = viewModel != null ? viewModel.getTitleLiveData() : null;
            buttonBackground = viewModel != null ? viewModel.getIconLiveData() : null;
            buttonVisible = viewModel != null ? viewModel.getButtonVisibleLiveData() : null;
            // The slot indices follow the order of the fields. With a null view model every slot
            // receives null, removing all observers.
            updateLiveDataRegistration(0, title);
            updateLiveDataRegistration(1, description);
            updateLiveDataRegistration(2, iconRes);
            updateLiveDataRegistration(3, buttonText);
            updateLiveDataRegistration(4, buttonBackground);
            updateLiveDataRegistration(5, buttonVisible);
            updateLiveDataRegistration(6, viewModel != null ? viewModel.loadingFlag : null);
            // The lambda reads presenceState's value at tap time. A null view model removes the
            // listener.
            this.actionButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onActionClicked(viewModel.presenceState.getValue()));
            // The method reference is bound to the view model of this pass; a null view model
            // removes the listener.
            this.swipeRefresh.setOnRefreshListener(viewModel == null ? null : viewModel::onRefresh);
        }
        // Mask 0x7 covers every bit, so each pass refreshes all views from the current values.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title != null ? title.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, description != null ? description.getValue() : null);
            Integer icon = iconRes != null ? iconRes.getValue() : null;
            // A missing icon value falls back to resource id 0.
            this.imageView.setImageResource(icon != null ? icon : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText != null ? buttonText.getValue() : null);
            // The background is replaced only by a non-null drawable; otherwise the button keeps
            // its previous background.
            if (buttonBackground != null && buttonBackground.getValue() != null) {
                this.actionButton.setBackground(buttonBackground.getValue());
            }
            // The button is GONE unless the visibility LiveData exists and holds true.
            this.actionButton.setVisibility(buttonVisible != null && safeUnbox(buttonVisible.getValue()) ? View.VISIBLE : View.GONE);
            // safeUnbox makes a null loading value false, so the spinner stops.
            this.swipeRefresh.setRefreshing(viewModel != null && safeUnbox(viewModel.loadingFlag.getValue()));
        }
    }
}
