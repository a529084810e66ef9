/*
 * Declares the binding for one question card in the overview list: it exposes the card, an icon
 * and two text views, and holds the issue and view model that subclasses bind into them. Callers
 * inflate it from the student_support_overview_question_item layout and then set the issue and
 * view model through the abstract setters; those setters belong to the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;

/**
 * Binding for one student support question card. It shows an issue's icon, title and description.
 */
public abstract class StudentSupportQuestionItemBinding extends ViewDataBinding {

    /**
     * Set through setIssue. It is null until bound, so the layout has nothing to show before then.
     */
    protected Issue issue;
    /**
     * Written by the subclass's setViewModel; null until then.
     */
    protected TorvaLinOverviewViewModel viewModel;
    /**
     * Root card of the item, set once from the constructor.
     */
    public final CardView card;
    public final ImageView statusIcon;
    /**
     * The constructor fills this from its title argument.
     */
    public final TextView dateText;
    /**
     * The constructor fills this from its description argument.
     */
    public final TextView titleText;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed unchanged
     * to the base class.
     */
    protected StudentSupportQuestionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView card, ImageView icon, TextView title,
            TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.statusIcon = icon;
        this.dateText = title;
        this.titleText = description;
    }

    /**
     * The root argument supplies layout params, and the view is attached to it only when
     * _attachToRoot is true. Adapters normally pass false.
     */
    public static StudentSupportQuestionItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean _attachToRoot) {
        // Delegates to the four-argument form with the default binding component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentSupportQuestionItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean _attachToRoot, Object _bindingComponent) {
        // The layout name differs from the class name. The cast depends on
        // R.layout.student_support_overview_question_item producing this binding type.
        return (StudentSupportQuestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.student_support_overview_question_item, root, _attachToRoot, _bindingComponent);
    }

    /**
     * Implementations store the issue and schedule a rebind; passing null clears what the card
     * shows only as far as the subclass's bindings handle null.
     */
    public abstract void setIssue(Issue issue);

    public abstract void setViewModel(TorvaLinOverviewViewModel viewModel);
}
