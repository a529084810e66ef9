/*
 * Binds one enrollment progress entry to an icon and a title, keeping the progress item, a
 * selected flag and the registration view model in protected fields for a subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

public abstract class EnrollmentProgressBinding extends ViewDataBinding {
    protected EnrollmentProgress enrollmentProgress;
    /**
     * Boxed, so it is null until a value is stored.
     */
    protected Boolean selected;
    protected RegistrationViewModel viewModel;
    public final ImageView icon;
    public final TextView title;

    protected EnrollmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.icon = icon;
                this.title = title;
    }
}
