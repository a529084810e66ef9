/*
 * Declares the binding type for the ask-questions card layout. The static inflate methods build it
 * from that layout through the data binding runtime. Callers then hand it a
 * TorvaLinOverviewViewModel through the abstract setter, which a concrete subclass implements.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the ask-questions card. No view is exposed as a field, so everything is
 * driven through the view model.
 */
public abstract class StudentSupportQuestionsBinding extends ViewDataBinding {

    /**
     * Holds the view model for the concrete subclass; nothing in this abstract class reads or
     * writes it.
     */
    protected com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel mViewModel;

    /**
     * No view arguments are taken, because the layout exposes no id'd views to callers.
     */
    protected StudentSupportQuestionsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * All behaviour of the card depends on this view model being set.
     */
    public abstract void setViewModel(com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel viewModel);

    public static StudentSupportQuestionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudentSupportQuestionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the student support questions card layout.
        return (StudentSupportQuestionsBinding)ViewDataBinding.inflateInternal(inflater, com.velsazo.fontys.R.layout.student_support_overview_ask_questions_card, root, attachToRoot, component);
    }
}
