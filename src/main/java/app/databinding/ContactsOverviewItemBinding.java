/*
 * Abstract binding for one contact row. It holds the card, the avatar, phone and mail icons, and
 * the name and detail texts, plus protected slots for the contact, the view model and the
 * selection flag. The three abstract setters are left to a concrete subclass, which decides how
 * each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

public abstract class ContactsOverviewItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView avatarImage;
    public final ImageView phoneIcon;
    public final ImageView mailIcon;
    public final TextView detailText;
    public final TextView nameText;
    protected Contact contact;
    protected ContactsOverviewViewModel viewModel;
    protected Boolean isSelected;

    /**
     * Views arrive as card, avatar, phone, mail, name, detail. The image and text parameters share
     * types, so swapping two of them still compiles but binds the wrong views.
     */
    protected ContactsOverviewItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView avatarImage, ImageView phoneIcon, ImageView mailIcon, TextView nameText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.phoneIcon = phoneIcon;
        this.mailIcon = mailIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setContact(Contact value);

    public abstract void setViewModel(ContactsOverviewViewModel value);

    /**
     * Takes a boxed Boolean, so null is a value the implementing subclass has to handle.
     */
    public abstract void setSelected(Boolean value);
}
