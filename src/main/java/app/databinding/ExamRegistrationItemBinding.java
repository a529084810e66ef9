/*
 * Binds one exam registration row, built from exam_registration_list_item_overview, to a
 * registration and the exam registration view model. A caller creates the row and its binding with
 * inflate, then passes data through the abstract setRegistration and setViewModel, which
 * subclasses implement. The nine views given to the constructor are kept in final fields for
 * direct access. The three-argument inflate uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;

public abstract class ExamRegistrationItemBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.velsazo.mijnstucommapp.ui.views.DashDividerLine divider;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView statusText;
    /**
     * Both data slots start out null. They are only filled through subclass code, since this class
     * declares just the abstract setters.
     */
    protected ExamRegistration registration;
    protected ExamRegistrationViewModel viewModel;

    protected ExamRegistrationItemBinding(Object component, View root, int fieldCount
            , android.widget.Button button, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText, com.velsazo.mijnstucommapp.ui.views.DashDividerLine divider, android.widget.ImageView icon, android.widget.LinearLayout detailsLayout, android.widget.LinearLayout footerLayout, android.widget.TextView statusText
    ) {
        super(component, root, fieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.icon = icon;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.statusText = statusText;
    }

    /**
     * When given a parent and attachToRoot false, the row takes that parent's layout params but is
     * not added to it. A container that adds rows itself needs exactly this.
     */
    public static ExamRegistrationItemBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExamRegistrationItemBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.exam_registration_list_item_overview, root, attachToRoot, component);
    }

    public abstract void setRegistration(ExamRegistration registration);

    public abstract void setViewModel(ExamRegistrationViewModel viewModel);

}
