/*
 * Binds the disclaimer screen: HTML disclaimer text, a loading bar, a swipe-to-refresh layout, a
 * header with a back icon, and an included full-screen placeholder card that shows a status
 * message. The view model exposes its state as LiveData. executeBindings fetches each LiveData,
 * registers it in one of eight observation slots and reads its current value. Each slot's change
 * handler sets one dirty bit, so a later value change redraws only the views that depend on it.
 * Bit 0x100 marks a new view model and 0x200 a full rebind; both are in every mask. The included
 * card's binding is kept in step by passing invalidation, the lifecycle owner, pending checks and
 * execution on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.settings.dislaimer.DisclaimerViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

public class DisclaimerBinding2 extends DisclaimerBinding implements RefreshCallback.Listener, RunnableCallback.Listener {
	//@formatter:off
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
	private static final SparseIntArray sViewsWithIds;

	static {
		// The RelativeLayout at index 1 includes card_placeholder_full_screen, whose binding lands
		// at index 7 of the nine-entry bindings array.
		sIncludes.setIncludes(1, new String[]{"card_placeholder_full_screen"}, new int[]{7}, new int[]{R.layout.card_placeholder_full_screen});
		sViewsWithIds = new SparseIntArray();
		// The disclaimer card has no binding expressions and is reached only by id, at slot 8.
		sViewsWithIds.put(R.id.disclaimer_card, 8);
	}

	//@formatter:on
	private final RelativeLayout mboundView0;
	/**
	 * Binding of the included placeholder card. It keeps its own dirty state, so invalidateAll,
	 * hasPendingBindings and executeBindings here also act on it.
	 */
	private final PlaceholderCardBinding mboundView1;
	/**
	 * Swipe-refresh listener with source id 1, set on the refresh layout on a full rebind.
	 */
	private final SwipeRefreshLayout.OnRefreshListener mCallback186;
	/**
	 * View at index 5 whose height is set from the view model's header overlay dimension.
	 */
	private final View mboundView2;
	/**
	 * Runnable with source id 2, given to the header as its left icon action.
	 */
	private final Runnable mCallback185;
	private long mDirtyFlags = -1L;

	public DisclaimerBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private DisclaimerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Eight is the number of LiveData slots, numbered 0 to 7 in onFieldChange and in the
		// updateLiveDataRegistration calls.
		super(bindingComponent, root, 8
			, (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[2]
			, (androidx.cardview.widget.CardView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader) bindings[4]
			, (android.widget.ProgressBar) bindings[3]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
		);
		this.header.setTag(null);
		this.disclaimerText.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[1];
		this.mboundView0.setTag(null);
		this.mboundView1 = (PlaceholderCardBinding) bindings[7];
		// Marks the card binding as contained in this one, so its rebinds run as part of this
		// binding.
		setContainedBinding(this.mboundView1);
		this.mboundView2 = (View) bindings[5];
		this.mboundView2.setTag(null);
		this.scrollView.setTag(null);
		this.progressBar.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback186 = new RefreshCallback(this, 1);
		mCallback185 = new RunnableCallback(this, 2);
		// initialize
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a LiveData change to the handler for its slot; the slot numbers match the first
		// argument of each updateLiveDataRegistration call, so slot 7, for example, is the status
		// text.
		switch (localFieldId) {
			case 0:
				return onChangeLoading((LiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeContentVisible((LiveData<Boolean>) object, fieldId);
			case 2:
				return onChangeDescription((LiveData<java.lang.String>) object, fieldId);
			case 3:
				return onChangePlaceholderVisible((LiveData<Boolean>) object, fieldId);
			case 4:
				return onChangeShowPlaceholder((LiveData<Boolean>) object, fieldId);
			case 5:
				return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
			case 6:
				return onChangeDescriptionForLoading((LiveData<java.lang.String>) object, fieldId);
			case 7:
				return onChangeStatusText((LiveData<java.lang.Integer>) object, fieldId);
		}

		return false;
	}
	private boolean onChangeDescription(LiveData<java.lang.String> viewModelGetDescription, int fieldId) {
		// A LiveData value change arrives with fieldId 0; only that case sets 0x4, which makes the
		// HTML text be read again.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x40 is kept apart from 0x4 even though both slots watch getDescription(), so the
	 * loading state derived from the description is recomputed under its own mask 0x341.
	 */
	private boolean onChangeDescriptionForLoading(LiveData<java.lang.String> viewModelGetDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x8 redraws only the placeholder card's visibility.
	 */
	private boolean onChangePlaceholderVisible(LiveData<Boolean> viewModelIsPlaceholderVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x2 redraws only the scroll view's visibility.
	 */
	private boolean onChangeContentVisible(LiveData<Boolean> viewModelIsContentVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x10 is in both visibility masks, because this flag feeds both the content and the
	 * placeholder visibility.
	 */
	private boolean onChangeShowPlaceholder(LiveData<Boolean> viewModelGetShowPlaceholder, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x1 redraws only the progress bar.
	 */
	private boolean onChangeLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x80 redraws only the card's status text.
	 */
	private boolean onChangeStatusText(LiveData<java.lang.Integer> viewModelGetStatusText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x20 redraws only the refresh indicator.
	 */
	private boolean onChangeRefreshing(MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Work is pending if this binding or the included card has dirty bits.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView1.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full rebind bit 0x200, which is in every mask, and invalidates the
			// card so its views are rebound in the same pass.
			mDirtyFlags = 0x200L;
		}
		mboundView1.invalidateAll();

		requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView1.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		java.lang.String m_description = null;
		final DisclaimerViewModel m_viewModel = viewModel;
		boolean viewModelIsLoadingValue = false;
		boolean viewModelIsContentVisibleValue = false;
		boolean viewModelIsPlaceholderVisibleValue = false;
		boolean viewModelRefreshingValue = false;
		java.lang.String viewModelGetStatusTextString = null;
		int LRdimenHeader_large_transparent_header_overlay = 0;
		int m_viewModelN = 0;
		int LRdimenZero_dp = 0;

		// 0x3ff covers all ten bits; each nested mask combines the bits of its LiveData inputs
		// with 0x100 and 0x200.
		if ((dirtyFlags & 0x3ffL) != 0) {
			if ((dirtyFlags & 0x304L) != 0) {
				LiveData<java.lang.String> viewModelGetDescription = null;
				if (m_viewModel != null) {
					// read viewModel.getDescription()
					viewModelGetDescription = m_viewModel.getDescription();
				}
				// Registering in slot 2 replaces any LiveData observed there before, so after a
				// view model change the new description is watched.
				updateLiveDataRegistration(2, viewModelGetDescription);


				if (viewModelGetDescription != null) {
					// read viewModel.getDescription().getValue()
					m_description = viewModelGetDescription.getValue();
				}
			}
			// The two dimensions and the icon colour are plain values, not LiveData, so they are
			// read again only for a new view model or a full rebind.
			if ((dirtyFlags & 0x300L) != 0 && m_viewModel != null) {
				LRdimenHeader_large_transparent_header_overlay = m_viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
				m_viewModelN = m_viewModel.getIconColor();
				LRdimenZero_dp = m_viewModel.getDimensionPixelSize(R.dimen.zero_dp);
			}
			// The placeholder flag is read whenever either visibility needs recomputing; a null
			// LiveData or value unboxes to false.
			if ((dirtyFlags & 0x31aL) != 0) {
				LiveData<Boolean> viewModelGetShowPlaceholder = null;
				if (m_viewModel != null) {
					// read viewModel.getShowPlaceholder()
					viewModelGetShowPlaceholder = m_viewModel.isDescriptionEmpty();
				}
				updateLiveDataRegistration(4, viewModelGetShowPlaceholder);


				// read ViewDataBinding.safeUnbox(viewModel.getShowPlaceholder().getValue())
				final boolean booleanViewModelShowPlaceholderValue = ViewDataBinding.safeUnbox(viewModelGetShowPlaceholder != null ? viewModelGetShowPlaceholder.getValue() : null);
				// Content visibility uses the negated flag and placeholder visibility uses the
				// flag itself. For example, if isDescriptionEmpty() holds true, the scroll view
				// gets isVisible(false) and the card gets isVisible(true).
				if ((dirtyFlags & 0x312L) != 0) {
					// read ~ViewDataBinding.safeUnbox(viewModel.getShowPlaceholder().getValue())
					final boolean BooleanViewModelShowPlaceholderValue = (!booleanViewModelShowPlaceholderValue);
					LiveData<Boolean> viewModelIsContentVisible = null;
					if (m_viewModel != null) {
						viewModelIsContentVisible = m_viewModel.isVisible(BooleanViewModelShowPlaceholderValue);
					}
					updateLiveDataRegistration(1, viewModelIsContentVisible);
					viewModelIsContentVisibleValue = ViewDataBinding.safeUnbox(viewModelIsContentVisible != null ? viewModelIsContentVisible.getValue() : null);
				}
				if ((dirtyFlags & 0x318L) != 0) {
					LiveData<Boolean> viewModelIsPlaceholderVisible = null;
					if (m_viewModel != null) {
						viewModelIsPlaceholderVisible = m_viewModel.isVisible(booleanViewModelShowPlaceholderValue);
					}
					updateLiveDataRegistration(3, viewModelIsPlaceholderVisible);
					viewModelIsPlaceholderVisibleValue = ViewDataBinding.safeUnbox(viewModelIsPlaceholderVisible != null ? viewModelIsPlaceholderVisible.getValue() : null);
				}
			}
			if ((dirtyFlags & 0x320L) != 0) {
				MutableLiveData<Boolean> viewModelRefreshing = null;
				if (m_viewModel != null) {
					// read viewModel.refreshing
					viewModelRefreshing = m_viewModel.refreshing;
				}
				updateLiveDataRegistration(5, viewModelRefreshing);


				// read ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
				viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
			}
			// The loading LiveData comes from isLoading on the current description value, which is
			// watched in slot 6. A new description value therefore sets 0x40 and fetches it again,
			// and the result is registered in slot 0.
			if ((dirtyFlags & 0x341L) != 0) {
				LiveData<java.lang.String> viewModelGetDescription = null;
				if (m_viewModel != null) {
					// read viewModel.getDescription()
					viewModelGetDescription = m_viewModel.getDescription();
				}
				updateLiveDataRegistration(6, viewModelGetDescription);


				java.lang.String viewModelGetDescriptionValue = viewModelGetDescription != null ? viewModelGetDescription.getValue() : null;
				LiveData<Boolean> viewModelIsLoading = null;
				if (m_viewModel != null) {
					// read viewModel.isLoading(viewModel.getDescription().getValue())
					viewModelIsLoading = m_viewModel.isLoading(viewModelGetDescriptionValue);
				}
				updateLiveDataRegistration(0, viewModelIsLoading);
				viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
			}
			if ((dirtyFlags & 0x380L) != 0) {
				LiveData<java.lang.Integer> viewModelGetStatusText = null;
				if (m_viewModel != null) {
					// read viewModel.getStatusText()
					viewModelGetStatusText = m_viewModel.getStatusText();
				}
				updateLiveDataRegistration(7, viewModelGetStatusText);


				// The status value is a string resource id; a null value unboxes to 0, and the id
				// is turned into text through the root view's context.
				int viewModelGetStatusTextValue = ViewDataBinding.safeUnbox(viewModelGetStatusText != null ? viewModelGetStatusText.getValue() : null);
				// read getContext().getString(viewModel.getStatusText().getValue())
				viewModelGetStatusTextString = getRoot().getContext().getString(viewModelGetStatusTextValue);
			}
		}

		// The listeners, the back icon's description and the card icon do not depend on state, so
		// they are set only on a full rebind.
		if ((dirtyFlags & 0x200L) != 0) {

			CustomHeader.bindLeftIconClickRunnable(this.header, mCallback185);
			CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
			this.mboundView1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_website));
			this.refreshLayout.setOnRefreshListener(mCallback186);
		}
		if ((dirtyFlags & 0x304L) != 0) {

			// The description is null when there is no view model or no value yet.
			HtmlTextViewHelper.setHtmlText(this.disclaimerText, m_description, false, false, null, 0, false);
		}
		if ((dirtyFlags & 0x300L) != 0) {

			BindingAdapters.setMarginTop(this.mboundView1.getRoot(), LRdimenZero_dp);
			this.mboundView1.setTintColor(m_viewModelN);
			BindingAdapters.setHeight(this.mboundView2, LRdimenHeader_large_transparent_header_overlay);
		}
		if ((dirtyFlags & 0x380L) != 0) {

			this.mboundView1.setText(viewModelGetStatusTextString);
		}
		if ((dirtyFlags & 0x318L) != 0) {

			BindingAdapters.setVisible(this.mboundView1.getRoot(), viewModelIsPlaceholderVisibleValue);
		}
		if ((dirtyFlags & 0x312L) != 0) {

			BindingAdapters.setVisible(this.scrollView, viewModelIsContentVisibleValue);
		}
		if ((dirtyFlags & 0x341L) != 0) {

			BindingAdapters.setLoading(this.progressBar, viewModelIsLoadingValue, false);
		}
		if ((dirtyFlags & 0x320L) != 0) {

			this.refreshLayout.setRefreshing(viewModelRefreshingValue);
		}
		// Runs the card binding's pending changes, such as the text and tint set above, in this
		// same pass.
		ViewDataBinding.executeBindingsOn(mboundView1);
	}
	// callback impls
	@Override
	public final void onReloadClick(int sourceId) {
		// viewModel
		DisclaimerViewModel m_viewModel = viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (m_viewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {


			// With no view model the callback does nothing; the source id is not used.
			m_viewModel.resetPlaceHolder();
		}
	}
	@Override
	public final void onActionClick(int sourceId) {
		// viewModel
		NavigationViewModel m_viewModel = viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (m_viewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {


			// The view model is read through its NavigationViewModel type, which supplies
			// resetScreen.
			m_viewModel.resetScreen();
		}
	}

	/**
	 * Bit 0x100 is in every mask, so a new view model causes every LiveData to be fetched and
	 * registered again.
	 */
	public void setViewModel(DisclaimerViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only BR.viewModel is accepted; any other id returns false and changes nothing.
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((DisclaimerViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
