/*
 * Binds one contact row and lets the adapter choose how the row's card is rounded, based on the
 * row's place in its group.
 */
package app.contacts;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;

import app.databinding.ContactsOverviewItemBinding;

/**
 * Holder for one contact row in the contacts overview. The rows of a group form one card: the first
 * has rounded top corners, the last rounded bottom corners and extra space below, the others none.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    private final ContactsOverviewItemBinding binding;

    public ContactViewHolder(ContactsOverviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindContact(Contact contact, boolean isLastItem) {
        binding.setContact(contact);
        // The layout's selected variable receives whether this is the group's last row.
        binding.setSelected(isLastItem);
        // Binding at once gives the row its size for the new contact before the list lays it out.
        binding.executePendingBindings();
    }

    public CardView getCardView() {
        return binding.cardView;
    }

    public void showTopCorners() {
        binding.cardView.setBackgroundResource(R.drawable.card_view_top_corners_rounded);
    }

    public void showMiddleCorners() {
        // Middle rows get a plain white background, so no corner is rounded.
        binding.cardView.setBackgroundResource(R.color.white);
    }

    public void showBottomCorners() {
        binding.cardView.setBackgroundResource(R.drawable.card_view_bottom_corners_rounded);
    }

    /** A lone card, stretched to the header's height, is rounded all round. */
    public void onLayoutAdjusted() {
        binding.cardView.setBackgroundResource(R.drawable.card_view_corners_rounded);
    }
}
