/*
 * Holds the icon and text of one study program item, with protected slots for its selection state,
 * the program and the detail view model.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class StudyProgramItemBinding2 extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView text;

    /**
     * A boxed Boolean, so besides true and false it can be null before any value is set.
     */
    protected Boolean mSelected;

    protected com.velsazo.mijnstucommapp.models.studyprogress.StudyProgram mProgram;

    protected com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel mViewModel;

    protected StudyProgramItemBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
