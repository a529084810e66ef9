/*
 * Holds the views of a contact card layout as public final fields, with three bindable variables:
 * a loading flag, the shown contact and the contacts overview view model. Subclasses supply the
 * three setters, and the protected fields are there for them to read when applying values to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

public abstract class ContactCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView titleView;
    protected Boolean loading;
    protected Contact contact;
    protected ContactsOverviewViewModel viewModel;

    /**
     * The views arrive already located in the inflated root. The first three arguments go
     * unchanged to the base binding.
     */
    protected ContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imageView, LinearLayout layout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setLoading(Boolean Loading);

    public abstract void setContact(Contact Contact);

    public abstract void setViewModel(ContactsOverviewViewModel Model);

}
