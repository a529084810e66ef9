/*
 * Binds a start screen's back icon and back button to a view model whose boolean LiveData flag
 * picks the icon, its accessibility label and whether tapping the icon resets the screen. Setting
 * the view model sets bit 0x2, and a change of the observed flag sets 0x1 through onFieldChange.
 * executeBindings takes those bits, moves the LiveData observation to the current flag and updates
 * the views. Clicks come back through onViewClick with the id given to each listener, and both
 * handlers read the view model at click time; bit 0x4 marks a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.BuddyStartViewModel;

public class QuaviVioBinding2 extends BuddyStartFragmentBinding implements ClickCallback.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the background image is found by id, at index 3, and it goes to the superclass;
		// indices 0 to 2 become the private root layout, back icon and back button.
		sViewsWithIds.put(R.id.iv_buddy_start_background, 3);
	}
	// views
	private final ImageView backIcon;
	private final Button backButton;
	private final RelativeLayout rootLayout;
	// listeners
	private final View.OnClickListener backIconClickListener;
	private final View.OnClickListener backButtonClickListener;
	// dirty flag
	private long mDirtyFlags = -1;

	public QuaviVioBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private QuaviVioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observed local field, id 0, which holds the flag's LiveData.
		super(bindingComponent, root, 1
			, (android.widget.ImageView) bindings[3]
			);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.backIcon = (android.widget.ImageView) bindings[1];
		this.backIcon.setTag(null);
		this.backButton = (android.widget.Button) bindings[2];
		this.backButton.setTag(null);
		setRootTag(root);
		// listeners
		this.backIconClickListener = new ClickCallback(this, 1);
		// Created once per binding; ids 1 and 2 select the matching case in onViewClick.
		this.backButtonClickListener = new ClickCallback(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 passes the 0x7 mask and is the only bit that also reassigns the click
				// listeners.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.BuddyStartViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Bit 0x2 makes the next pass read the new view model's LiveData and move the observer to it.
	 */
	public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.BuddyStartViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
		// Only id 0, meaning the whole value changed, counts; returning true makes the base class
		// schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taken and cleared together, so a flag change during this pass schedules another pass
			// instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int contentDescriptionIconBack = 0;
		NavigationViewModel viewModel = this.viewModel;
		LiveData<java.lang.Boolean> loadingViewModel = null;
		Drawable viewModelLoadingBackIconAndroidDrawableIcChevronLeftViewModelLoadingBackIconAndroidDrawableIcPerson = null;
		java.lang.Boolean viewModelLoadingViewModelLoading = null;
		boolean androidxDatabindingViewDataBindingUViewModelLoadingViewModelLoading = false;

		// Example: when the flag changes to true, onLoadingChanged sets 0x1. That passes 0x7 but
		// not 0x4, so the icon becomes ic_person with label 0 and the listeners stay as they are.
		if ((dirtyFlags & 0x7L) != 0) {


			// The flag read here is the view model's bottomBarOpenedFlag, which the local names
			// call loading.
			if (viewModel != null) {
				// read viewModel.loading
				loadingViewModel = viewModel.bottomBarOpenedFlag;
			}
			// With no view model this registers null, which stops observing any earlier flag;
			// otherwise field 0 now watches the current one.
			updateLiveDataRegistration(0, loadingViewModel);


			if (loadingViewModel != null) {
				// read viewModel.loading.getValue()
				viewModelLoadingViewModelLoading = loadingViewModel.getValue();
			}


			// read safeUnbox(viewModel.loading.getValue())
			androidxDatabindingViewDataBindingUViewModelLoadingViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingViewModelLoading);
			// The unboxed value above is false for a missing view model, a null LiveData or a null
			// value, so the chevron is chosen.
			if((dirtyFlags & 0x7L) != 0) {
				if(androidxDatabindingViewDataBindingUViewModelLoadingViewModelLoading) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}


				// read safeUnbox(viewModel.loading.getValue()) ? @drawable/ic_person : @drawable/ic_chevron_left
				viewModelLoadingBackIconAndroidDrawableIcChevronLeftViewModelLoadingBackIconAndroidDrawableIcPerson = AppCompatResources.getDrawable(backIcon.getContext(), androidxDatabindingViewDataBindingUViewModelLoadingViewModelLoading ? R.drawable.ic_person : R.drawable.ic_chevron_left);
				// the back description is only set while the back chevron is shown
				if (!androidxDatabindingViewDataBindingUViewModelLoadingViewModelLoading) {
					contentDescriptionIconBack = R.string.access_content_description_icon_back;
				}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// The listeners use no bound value, so they are set only on a full invalidation, which
			// the constructor triggers.
			this.backIcon.setOnClickListener(this.backIconClickListener);
			this.backButton.setOnClickListener(this.backButtonClickListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.backIcon, viewModelLoadingBackIconAndroidDrawableIcChevronLeftViewModelLoadingBackIconAndroidDrawableIcPerson);
			BindingAdapters.setAccessibilityLabel(this.backIcon, contentDescriptionIconBack);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				NavigationViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					// viewModel.loading
					LiveData<java.lang.Boolean> viewModelLoading = viewModel.bottomBarOpenedFlag;

					// resetScreen runs only when the flag holds exactly FALSE, the same state that
					// shows the chevron. TRUE or a null value makes the tap do nothing.
					if (viewModelLoading != null && java.lang.Boolean.FALSE.equals(viewModelLoading.getValue())) {


						viewModel.resetScreen();
					}
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.BuddyStartViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// The button does not check the flag; a non-null view model is enough.
					viewModel.navigateToProfile();
				}
				break;
			}
			default: {
			}
		}
	}
}
