/*
 * Binds a custom header to one expanded flag. When expanded, the header layout is centred and the
 * content gets a top padding; when collapsed, it is vertically centred with zero padding, and the
 * logo and footer are asked to centre vertically. setExpanded sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings consumes both bits under the lock and applies all four layout changes
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public class CustomHeaderBinding2 extends CustomHeaderBinding {
	//@formatter:off
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Puts views that have ids but no binding expressions into fixed slots 5 to 10 of the
	 * eleven-entry bindings array, so the constructor can pass them to the superclass by index.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.custom_header_mid_section_title_container, 5);
		sViewsWithIds.put(R.id.custom_header_title, 6);
		sViewsWithIds.put(R.id.custom_header_mid_section_icon, 7);
		sViewsWithIds.put(R.id.custom_header_sub_title, 8);
		sViewsWithIds.put(R.id.custom_header_right_secondary_icon, 9);
		sViewsWithIds.put(R.id.custom_header_right_icon, 10);
	}

	//@formatter:on
	private long mDirtyFlags = -1L;

	public CustomHeaderBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final Boolean m_expanded = expanded;

		// Holds the gravity chosen for the header layout.
		int view = 0;
		float dimenHeader_content_top_paddingDimenZero_dp = 0.0F;
		boolean BooleanM_expanded = false;
		// 0x3 is expanded or full rebind. For example, expanded = true gives Gravity.CENTER,
		// header_content_top_padding and false for both centring helpers. A null value unboxes to
		// false and gives CENTER_VERTICAL, zero_dp padding and true.
		if ((dirtyFlags & 0x3L) != 0) {

			// read ViewDataBinding.safeUnbox(m_expanded)
			final boolean booleanm_expanded = ViewDataBinding.safeUnbox(m_expanded);
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanm_expanded) {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x4L;
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				}
			}

			// read ~ViewDataBinding.safeUnbox(m_expanded)
			BooleanM_expanded = (!booleanm_expanded);
			// read ViewDataBinding.safeUnbox(m_expanded) ? @dimen/header_content_top_padding : @dimen/zero_dp
			dimenHeader_content_top_paddingDimenZero_dp = booleanm_expanded
				? contentLayout.getResources().getDimension(R.dimen.header_content_top_padding)
				: contentLayout.getResources().getDimension(R.dimen.zero_dp);
			// read ViewDataBinding.safeUnbox(m_expanded) ? Gravity.CENTER : Gravity.CENTER_VERTICAL
			view = booleanm_expanded
				? Gravity.CENTER
				: Gravity.CENTER_VERTICAL;
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			// The centring helpers receive the inverted flag, so they centre vertically only while
			// the header is collapsed.
			CustomHeader.centerImageVertically(logo, BooleanM_expanded);
			this.headerLayout.setGravity(view);
			CustomHeader.centerLayoutVertically(this.footerLayout, BooleanM_expanded);
			androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, dimenHeader_content_top_paddingDimenZero_dp);

		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A full rebind sets only 0x2, which the 0x3 mask in executeBindings includes.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.expanded == variableId) {
			setExpanded((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setExpanded(Boolean Expanded) {
		this.expanded = Expanded;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.expanded);
		super.requestRebind();
	}

	private CustomHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.ImageButton) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.RelativeLayout) bindings[1]
		);
		// The tags used during view lookup are cleared on the bound views before the root tag is
		// set.
		this.root.setTag(null);
		this.logo.setTag(null);
		this.headerLayout.setTag(null);
		this.footerLayout.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(root);
		// initialize
		invalidateAll();
	}
}
