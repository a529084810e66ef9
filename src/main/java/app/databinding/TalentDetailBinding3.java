/*
 * Abstract binding for a talent detail layout that exposes an image view and a title view. It
 * keeps a Match and a TalentDetailViewModel as protected variables, which subclasses store through
 * setMatch and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;

public abstract class TalentDetailBinding3 extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;

    /**
     * These fields are protected so the implementing subclass can store what its setters receive
     * and read it while binding.
     */
    protected Match match;
    protected TalentDetailViewModel viewModel;

    protected TalentDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setMatch(Match match);

    public abstract void setViewModel(TalentDetailViewModel viewModel);
}
