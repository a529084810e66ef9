/*
 * Declares the header of the exam registration overview list: a card, its layout and an exam title
 * string that a concrete subclass shows after setExamTitle is called. The static inflate methods
 * build it from the exam_registration_overview_list_header layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ExamRegistrationHeaderBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;

    public final android.widget.RelativeLayout layout;

    protected java.lang.String examTitle;

    protected ExamRegistrationHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.RelativeLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.layout = layout;
    }

    public abstract void setExamTitle(java.lang.String examTitle);

    /**
     * Supplies DataBindingUtil's default component; the four-argument overload is deprecated.
     */
    public static ExamRegistrationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamRegistrationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not of this
        // type.
        return (ExamRegistrationHeaderBinding)ViewDataBinding.inflateInternal(inflater, com.velsazo.fontys.R.layout.exam_registration_overview_list_header, root, attachToRoot, component);
    }
}
