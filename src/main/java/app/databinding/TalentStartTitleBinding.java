/*
 * Declares a binding with one ImageView field and two protected inputs, a String and a
 * NavigationViewModel; only the text has an abstract setter, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.NavigationViewModel;

public abstract class TalentStartTitleBinding extends ViewDataBinding {
    protected String text;
    protected NavigationViewModel viewModel;

    // ImageView
    public final ImageView icon;

    protected TalentStartTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setText(String text);

}
