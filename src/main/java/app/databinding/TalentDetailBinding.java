/*
 * Base binding for a talent match detail screen with two action buttons, title, logo, company and
 * location text, and a two-tab layout. It carries a match and a view model, and subclasses must
 * implement setMatch to bind a new match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.models.talent.Match;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;

public abstract class TalentDetailBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

    public final ImageView logoImage;

    public final TextView companyNameText;

    public final TextView locationText;

    public final TabItem firstTab;

    public final TabItem secondTab;

    public final TabLayout tabLayout;

    protected Match mMatch;
    /**
     * The view model has neither a setter nor a getter here, so only subclasses can assign it or
     * use it in their bindings.
     */
    protected TalentDetailViewModel mViewModel;

    protected TalentDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, TextView titleText, ImageView logoImage, TextView companyNameText, TextView locationText, TabItem firstTab, TabItem secondTab, TabLayout tabLayout) {
        // localFieldCount tells the superclass how many observable fields the concrete subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.companyNameText = companyNameText;
        this.locationText = locationText;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.tabLayout = tabLayout;
    }

    public abstract void setMatch(Match match);

}
