/*
 * Binds one floor row of the campus map list: the row shows the floor title, a selected icon and a
 * title colour, and it passes row clicks to the view model. Each of the three setters stores its
 * variable, sets one dirty bit and asks for a rebind. executeBindings then takes and clears all
 * bits under the lock and refreshes only the views whose inputs changed. Bit 0x1 is the floor, 0x2
 * the view model, 0x4 the selection flag and 0x8 a full rebind, which the constructor starts so
 * the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.campus_map.Floor;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.ClickCallback;

/**
* databinding for CampusMapFloorBinding
*/
public class CampusMapFloorBinding extends FloorItemBinding implements ClickCallback.Listener {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Root RelativeLayout at binding index 0; it carries the row click listener.
	 */
	private final RelativeLayout mboundView0;
	/**
	 * Click callback with source id 1 that calls onViewClick; it is made once and attached to the
	 * root only on a full rebind.
	 */
	private final View.OnClickListener mCallback132;
	/**
	 * Starts with every bit set so hasPendingBindings reports work until invalidateAll narrows it
	 * to the full rebind bit.
	 */
	private long mDirtyFlags = -1L;

	public CampusMapFloorBinding(DataBindingComponent bindingComponent, View root) {
		// The layout has three bound views, and there are no included layouts and no id-only views
		// to map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private CampusMapFloorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (TextView) bindings[1]
			);
		// The tags used to find the views are cleared once the views are captured.
		this.floorSelectedIv.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		mCallback132 = new ClickCallback(this, 1);
		// Sets only 0x8, which every branch of executeBindings tests, so the first pass fills the
		// title, colour, icon visibility and click listener.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this){
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll(){
		synchronized (this) {
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId , Object variable) {
		boolean variableSet = true;
		if (BR.floor == variableId) {
			setFloor((Floor) variable);
		} else if (BR.viewModel == variableId) {
			setViewModel((CampusMapViewModel) variable);
		} else if (BR.isSelected == variableId) {
			setIsSelected((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
		}

	public void setFloor(Floor Floor) {
		this.floor = Floor;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.floor);
		super.requestRebind();
	}
	public void setIsSelected(Boolean IsSelected) {
		this.isSelected = IsSelected;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.isSelected);
		super.requestRebind();
	}
	public void setViewModel(CampusMapViewModel ViewModel) {
		this.viewModel = ViewModel;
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
		Floor Floor = floor;
		java.lang.String titleFloorViewModel = null;
		CampusMapViewModel ViewModel = viewModel;
		int viewVISIBLEViewGONE = 0;
		int titleFloorViewModelJavaLangI = 0;
		Boolean IsSelected = isSelected;
		java.lang.String titleFloorViewModelJavaLangS = null;
		int f$RdimenDropdown_dialog_title_text_color = 0;

		// 0xb combines floor, view model and full rebind, the three inputs of the title text.
		if ((dirtyFlags & 0xbL) != 0) {



				if (Floor != null) {
					// read Floor.title
					titleFloorViewModel = Floor.getTitle();
				}
				// resolveTitleRes turns the raw title into a string resource id; a result of 0, or
				// a missing view model, leaves the raw title on screen, while a non-zero id shows
				// getString(id) instead.
				if (ViewModel != null) {
					// read ViewModel.resolveTitleRes(Floor.title)
					titleFloorViewModelJavaLangI = ViewModel.resolveTitleRes(titleFloorViewModel);
				}


				// read getContext().getString(ViewModel.resolveTitleRes(Floor.title))
				titleFloorViewModelJavaLangS = titleFloorViewModelJavaLangI != 0 ? getRoot().getContext().getString(titleFloorViewModelJavaLangI) : titleFloorViewModel;
		}
		// 0xc combines selection and full rebind; a null isSelected unboxes to false, which gives
		// the normal title colour and hides the selected icon with GONE.
		if ((dirtyFlags & 0xcL) != 0) {



				// read IsSelected.booleanValue()
				boolean boolean$ = ViewDataBinding.safeUnbox(IsSelected);
			if((dirtyFlags & 0xcL) != 0) {
				if(boolean$) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
			}


				// read IsSelected.booleanValue() ? @color/dropdown_dialog_selected_color : @color/dropdown_dialog_title_text_color
				f$RdimenDropdown_dialog_title_text_color = ViewDataBinding.getColorFromResource(title, boolean$ ? R.color.dropdown_dialog_selected_color : R.color.dropdown_dialog_title_text_color);
				// read IsSelected.booleanValue() ? View.VISIBLE : View.GONE
				viewVISIBLEViewGONE = boolean$ ? View.VISIBLE : View.GONE;
		}
		// batch finished
		if ((dirtyFlags & 0xcL) != 0) {

			floorSelectedIv.setVisibility(viewVISIBLEViewGONE);
			this.title.setTextColor(f$RdimenDropdown_dialog_title_text_color);
		}
		// The listener only needs attaching on a full rebind because the callback object never
		// changes.
		if ((dirtyFlags & 0x8L) != 0) {

			this.mboundView0.setOnClickListener(mCallback132);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			TextViewBindingAdapter.setText(this.title, titleFloorViewModelJavaLangS);
		}
	}
	// callback impls
	@Override
	public final void onViewClick(int sourceId, View callbackArg) {
		// Floor
		Floor Floor = floor;
		// ViewModel
		CampusMapViewModel ViewModel = viewModel;
		// ViewModel != null
		boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
		// ViewModel != null
		if (viewModelJavaLangObjectNull) {


			// The floor is passed as currently held and is null if setFloor was never called; with
			// no view model the click does nothing.
			ViewModel.selectFloor(Floor);
		}
	}
}
