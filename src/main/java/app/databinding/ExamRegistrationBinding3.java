/*
 * Gives typed access to the exam registration detail layout: an apply button, a custom header,
 * three icons, a container inside a scroll view, a content layout, a detail list, a spacer view
 * and the title and date/location texts. The registration and view model are stored in protected
 * fields and written through the two abstract setters, which a concrete subclass implements. The
 * constructor receives the views ready-made and only copies their references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class ExamRegistrationBinding3 extends ViewDataBinding {
    protected ExamRegistration mRegistration;
    protected ExamRegistrationViewModel mViewModel;
    public final Button buttonExamRegistrationDetailApply;
    public final CustomHeader header;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final LinearLayout container;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final RelativeLayout contentLayout;
    public final RecyclerView detailList;
    public final View spacer;
    public final TextView tvExamRegistrationDetailTitle;
    public final TextView tvExamRegistrationDetailDateLocation;

    protected ExamRegistrationBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CustomHeader header
        , ImageView icon1
        , ImageView icon2
        , ImageView icon3
        , LinearLayout container
        , NestedScrollViewWithTransparentHeader scrollView
        , RelativeLayout contentLayout
        , RecyclerView recyclerView
        , View divider
        , TextView title
        , TextView subtitle
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // Several parameters are renamed on assignment: button becomes
                // buttonExamRegistrationDetailApply, recyclerView becomes detailList, divider
                // becomes spacer, and title and subtitle become the two detail text views, so
                // callers must pass views by position rather than by name.
                this.buttonExamRegistrationDetailApply = button;
                this.header = header;
                this.icon1 = icon1;
                this.icon2 = icon2;
                this.icon3 = icon3;
                this.container = container;
                this.scrollView = scrollView;
                this.contentLayout = contentLayout;
                this.detailList = recyclerView;
                this.spacer = divider;
                this.tvExamRegistrationDetailTitle = title;
                this.tvExamRegistrationDetailDateLocation = subtitle;
    }

    /**
     * Each abstract setter covers one of the two protected fields above.
     */
    public abstract void setRegistration(ExamRegistration Registration);
    public abstract void setViewModel(ExamRegistrationViewModel ViewModel);
}
