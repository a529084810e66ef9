/*
 * Binds one contact card from three variables, a contact, a loading flag and a view model, to the
 * card's top margin, icon drawable, icon tint and title text. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites only the views whose inputs changed. Bit 0x1 is the contact,
 * 0x2 loading, 0x4 the view model and 0x8 a full invalidation, so the mask 0xd means contact, view
 * model or everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

public class ContactItemBinding extends ContactCardBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Only the header container is located by resource id, at index 3 of the bindings array;
		// the card, icon and title come from indices 0 to 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_contact_header_container, 3);
	}
	// dirty flag
	private long mDirtyFlags = -1;

	public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CardView) bindings[0]
			, (ImageView) bindings[1]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[2]
			);
		this.cardView.setTag(null);
		this.imageView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// Queues the first full bind, so every view gets a value even if no variable is ever set;
		// setRootTag above lets the binding be found from root.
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
				// Plain assignment is enough because 0x8 lies inside every mask executeBindings
				// tests (0xd, 0xa and 0xc), so one pass rewrites all views.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.contact == variableId) {
			setContact((com.velsazo.mijnstucommapp.models.contacts.Contact) variable);
		}
		else if (BR.loading == variableId) {
			setLoading((java.lang.Boolean) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel) variable);
		}
		else {
			// Ids this layout does not declare return false, telling the caller that nothing was
			// set.
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setContact(com.velsazo.mijnstucommapp.models.contacts.Contact contact) {
		// The value is stored before the bit is set, and the scheduled pass reads this field, so
		// that pass sees this contact.
		this.contact = contact;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.contact);
		super.requestRebind();
	}
	@Override
	public void setLoading(java.lang.Boolean loading) {
		this.loading = loading;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.loading);
		super.requestRebind();
	}
	@Override
	public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given 0 observable local fields, so no field change can arrive here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing happen in one locked step. A setter that runs during this pass
			// adds new bits and schedules another pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.velsazo.mijnstucommapp.models.contacts.Contact contact = this.contact;
		com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel viewModel = this.viewModel;
		java.lang.Boolean loading = this.loading;
		int viewModelContactType = 0;
		float CardViewMarginTopLoadingContactsItemCardCardviewResourcesDimenForVerticalMarginBetweenCards = 0;
		java.lang.String contactType = null;
		java.lang.String TextViewTitleViewTextViewTitleViewAndroidStringContactsItemTitleNumberDepartmentViewModelGetPersonTitleContactTypeTextViewTitleViewTextViewTitleViewViewModelGetPersonTitleContactType = null;
		Drawable viewModelIsDepartmentImageViewIconIcBuildingImageViewIconGetContextImageViewIconGetContextIcContacts = null;
		boolean viewModelIsDepartment = false;
		int viewModelIconColor = 0;
		boolean androidxDatabindingViewDataBindingULoading = false;

		// Icon and title depend on both the contact and the view model, so any of bits 0x1, 0x4 or
		// 0x8 recomputes them.
		if ((dirtyFlags & 0xdL) != 0) {

			if (contact != null) {
				// read contact.type
				contactType = contact.getType();
			}


			if (viewModel != null) {
				// read viewModel.isDepartment(contact)
				viewModelIsDepartment = viewModel.isDepartment(contact);
			}
			if((dirtyFlags & 0xdL) != 0) {
				if(viewModelIsDepartment) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


			// With a null view model, isDepartment stays false, which chooses ic_contacts. The
			// title resource also stays 0, which sets the text to null instead of calling
			// getString.
			if (viewModel != null) {
				// read viewModel.getPersonTitleRes(contact.type)
				viewModelContactType = viewModel.getCardTitleRes(contactType);
			}


				// read viewModel.isDepartment(contact) ? @drawable/ic_building : @drawable/ic_contacts
				viewModelIsDepartmentImageViewIconIcBuildingImageViewIconGetContextImageViewIconGetContextIcContacts = AppCompatResources.getDrawable(imageView.getContext(), viewModelIsDepartment ? R.drawable.ic_building : R.drawable.ic_contacts);
				// read context.getString(viewModel.getPersonTitleRes(contact.type))
				TextViewTitleViewTextViewTitleViewAndroidStringContactsItemTitleNumberDepartmentViewModelGetPersonTitleContactTypeTextViewTitleViewTextViewTitleViewViewModelGetPersonTitleContactType = viewModelContactType != 0 ? getRoot().getContext().getString(viewModelContactType) : null;
			// Tint depends only on the view model, so a contact-only change (0x1) skips this read;
			// 0xc always lies within 0xd.
			if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
				// read viewModel.getIconColor()
				viewModelIconColor = viewModel.getIconColor();
			}
		}

		// Example: setLoading(true) leaves only 0x2. Both 0x2 & 0xd and 0x2 & 0xc are 0, so only
		// this branch runs and the top margin becomes zero_dp. A null loading value unboxes to
		// false and gives the normal gap between cards.
		if (((dirtyFlags & 0xaL) != 0)) {


				// read ViewDataBinding.safeUnbox(loading)
				androidxDatabindingViewDataBindingULoading = ViewDataBinding.safeUnbox(loading);
			if((dirtyFlags & 0xaL) != 0) {
				if(androidxDatabindingViewDataBindingULoading) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}


				// read ViewDataBinding.safeUnbox(loading) ? @dimen/zero_dp : @dimen/vertical_margin_between_cards
				CardViewMarginTopLoadingContactsItemCardCardviewResourcesDimenForVerticalMarginBetweenCards = ((androidxDatabindingViewDataBindingULoading) ? (cardView.getResources().getDimension(R.dimen.zero_dp)) : (cardView.getResources().getDimension(R.dimen.vertical_margin_between_cards)));
		}
		if ((dirtyFlags & 0xaL) != 0) {

			BindingAdapters.setMarginTop(this.cardView, CardViewMarginTopLoadingContactsItemCardCardviewResourcesDimenForVerticalMarginBetweenCards);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// Skipped when neither the contact nor the view model changed, so the defaults
			// declared above never overwrite the current icon and title.
			ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIsDepartmentImageViewIconIcBuildingImageViewIconGetContextImageViewIconGetContextIcContacts);
			TextViewBindingAdapter.setText(this.titleView, TextViewTitleViewTextViewTitleViewAndroidStringContactsItemTitleNumberDepartmentViewModelGetPersonTitleContactTypeTextViewTitleViewTextViewTitleViewViewModelGetPersonTitleContactType);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null view model, the color passed here stays 0.
			BindingAdapters.setImageTint(this.imageView, viewModelIconColor, false);
		}
	}
}
