/*
 * Binds a talent match to one description text view; the match and the talent detail view model
 * are held in protected fields and set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;

public abstract class TalentMatchBinding extends ViewDataBinding {
    protected TalentDetailViewModel mViewModel;
    protected Match mMatch;
    public final TextView descriptionText;

    protected TalentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // The title parameter is stored as descriptionText.
                this.descriptionText = title;
    }

    public abstract void setMatch(Match Match);
    public abstract void setViewModel(TalentDetailViewModel ViewModel);
}
