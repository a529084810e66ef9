/*
 * Binds one contact list item to a Contact, a selected flag and a ContactsOverviewViewModel. Each
 * setter ORs its bit into dirtyFlags and requests a rebind: selected 0x1, contact 0x2, view model
 * 0x4. invalidateAll sets 0x8, which is part of every mask. executeBindings rebuilds only the
 * values whose inputs changed. No observable fields are tracked, so onFieldChange never marks
 * anything. Taps on avatarImage call openEmails and taps on phoneIcon call openPhones, each with
 * the contact's contact types and only when both a contact and a view model are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.models.contacts.ContactType;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import java.util.List;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;

public class ContactItemBindingImpl extends ContactsOverviewItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * A null viewIds means every view in the layout carries a binding tag, so mapBindings finds
     * all six by tag.
     */
    private static final SparseIntArray viewIds = null;

    private final View.OnClickListener onPrimaryClickListener;
    private final View.OnClickListener onSecondaryClickListener;

    // Bit mask of the bindings that still have to be executed.
    private long dirtyFlags = -1L;

    public ContactItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIds));
    }

    private ContactItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; all inputs come
        // from plain setters.
        super(bindingComponent, view, 0, (CardView) bindings[0],
                (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
        this.phoneIcon.setTag(null);
        this.mailIcon.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);

        // Callback ids 1 and 2 select the email branch and the phone branch in onViewClick.
        this.onPrimaryClickListener = new ClickCallback(this, 1);
        this.onSecondaryClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in 0x9, 0xe and 0xa, so this single bit makes executeBindings
            // refresh every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
            handled = true;
        } else if (BR.contact == variableId) {
            setContact((Contact) variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((ContactsOverviewViewModel) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setContact(Contact contact) {
        this.contact = contact;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ContactsOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int callbackId, View view) {
        // The callback id decides the action: 1 opens emails and 2 opens phones. Any other id does
        // nothing.
        switch (callbackId) {
            case 1: {
                // Reads the current fields at tap time, so the call uses whichever contact and
                // view model were last set.
                Contact argContact = contact;
                ContactsOverviewViewModel argViewModel = viewModel;

                boolean viewModelNotNull = argViewModel != null;
                boolean contactNotNull = argContact != null;

                if (viewModelNotNull && contactNotNull) {
                    argViewModel.openEmails(argContact.getContactTypes());
                }
                break;
            }
            case 2: {
                Contact argContact = contact;
                ContactsOverviewViewModel argViewModel = viewModel;

                boolean viewModelNotNull = argViewModel != null;
                boolean contactNotNull = argContact != null;

                if (viewModelNotNull && contactNotNull) {
                    argViewModel.openPhones(argContact.getContactTypes());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean isSelected;
        Contact contact;
        ContactsOverviewViewModel viewModel;
        float cardViewMarginBottom = 0;
        String photo = null;
        boolean hasEmailType = false;
        String title = null;
        String name = null;
        Drawable avatarPlaceholder = null;
        boolean hasPhoneType = false;
        int nameVisibility = 0;
        int emailVisibility = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The inputs are read after the lock is released. A setter racing with this pass still
        // leaves its bit for the next pass.
        isSelected = this.isSelected;
        contact = this.contact;
        viewModel = this.viewModel;

        // Example: with selected true the margin is card_content_margin_bottom_large. With false
        // or null (safeUnbox gives false) it is zero_dp.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean selected = safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= selected ? 0x80L : 0x40L;
            }
            cardViewMarginBottom = selected ? cardView.getResources().getDimension(R.dimen.card_content_margin_bottom_large) :
                    cardView.getResources().getDimension(R.dimen.zero_dp);
        }

        // 0xe means the contact, the view model or a full rebind. The avatar, the icon visibility
        // and the hidden or department checks all depend on both the contact and the view model.
        if ((dirtyFlags & 0xeL) != 0) {
            List<ContactType> contactTypes = null;
            boolean isHidden = false;
            boolean isDepartment = false;

            if (contact != null) {
                photo = contact.getPhoto();
                contactTypes = contact.getContactTypes();
            }
            // Without a view model, isHidden, isDepartment, hasPhoneType and hasEmailType stay
            // false and avatarPlaceholder stays null.
            if (viewModel != null) {
                isHidden = viewModel.isHiddenContact(contact);
                isDepartment = viewModel.isDepartment(contact);
                avatarPlaceholder = viewModel.createAvatarDrawable(contact);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= isHidden ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= isDepartment ? 0x200L : 0x100L;
            }
            if (viewModel != null) {
                hasPhoneType = viewModel.hasPhoneType(contactTypes);
                hasEmailType = viewModel.hasEmailType(contactTypes);
            }
            // Example: a hidden contact sets nameText to GONE, and a department sets mailIcon to
            // GONE. With no view model both stay VISIBLE.
            nameVisibility = isHidden ? View.GONE : View.VISIBLE;
            emailVisibility = isDepartment ? View.GONE : View.VISIBLE;

            // 0xa means only the contact or a full rebind, because name and title are read from
            // the contact alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (contact != null) {
                    title = contact.getTitle();
                    name = contact.getName();
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setMarginBottom(cardView, cardViewMarginBottom);
        }
        // The listeners are attached once, on the full-rebind pass, and stay for the life of the
        // binding.
        if ((dirtyFlags & 0x8L) != 0) {
            avatarImage.setOnClickListener(onPrimaryClickListener);
            phoneIcon.setOnClickListener(onSecondaryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // avatarImage's visibility follows hasEmailType, matching its click route to
            // openEmails. phoneIcon follows hasPhoneType.
            BindingAdapters.setVisible(avatarImage, hasEmailType);
            BindingAdapters.setVisible(phoneIcon, hasPhoneType);
            mailIcon.setVisibility(emailVisibility);
            // The photo and placeholder are loaded into mailIcon. Without a contact, photo is
            // null; without a view model, the placeholder is null.
            BindingAdapters.loadImageOrInitials(mailIcon, photo, avatarPlaceholder, null);
            nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detailText, title);
        }
    }
}
