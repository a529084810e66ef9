/*
 * Binds a group header card: it sets the contact and loading flag, gives the card a top-rounded
 * background, and applies the bindings at once with executePendingBindings rather than waiting for
 * the next scheduled binding pass.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;

import app.databinding.ContactCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsHeaderViewHolder extends RecyclerView.ViewHolder {
    private final ContactCardBinding binding;

    public ContactsHeaderViewHolder(ContactCardBinding contactCardBinding) {
        super(contactCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(contactCardBinding, "binding");
        this.binding = contactCardBinding;
    }

    public final void bindHeader(Contact header, boolean z) {
        this.binding.setContact(header);
        this.binding.setLoading(z);
        this.binding.cardView.setBackgroundResource(R.drawable.card_view_top_corners_rounded);
        this.binding.executePendingBindings();
    }
}
