/*
 * Holds the icon and two text views of one talent match item and slots for the match and the
 * overview view model. This class declares no setters, so assigning them is left to a subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class TalentMatchItemBinding extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView firstText;

    public final android.widget.TextView secondText;

    protected com.velsazo.mijnstucommapp.models.talent.Match mMatch;

    protected com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel mViewModel;

    protected TalentMatchItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
