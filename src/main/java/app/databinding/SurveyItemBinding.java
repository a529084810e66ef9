/*
 * Holds the image and text of one survey list item, with protected slots for the survey and the
 * overview view model that a subclass fills; this class sets neither.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SurveyItemBinding extends ViewDataBinding {

    public final android.widget.ImageView image;

    public final android.widget.TextView text;

    protected com.velsazo.mijnstucommapp.models.survey.Survey survey;

    protected com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel viewModel;

    protected SurveyItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

}
