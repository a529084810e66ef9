/*
 * Declares the binding for the more menu screen and exposes twenty views as public final fields,
 * so screen code can reach them directly without lookups. The constructor receives every view in a
 * fixed order from the subclass and stores it. The two protected inputs, a Runnable and a
 * MoreMenuViewModel, are left for the subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Base for the more menu screen: profile and stats cards, sections, a menu list and a rootLayout,
 * bound to a view model and a refresh runnable.
 */
public abstract class MoreMenuBinding extends ViewDataBinding {
    /**
     * Kept for the subclass's bindings; it starts out null and nothing in this class assigns it.
     */
    protected Runnable onDismissClick;
    /**
     * Protected so the subclass can assign and read it; it stays null until that happens.
     */
    protected MoreMenuViewModel viewModel;

    // TextView
    public final TextView titleView;
    // TextView
    public final TextView subtitleView;
    // ImageView
    public final ImageView avatar;
    // CustomHeader
    public final CustomHeader header;
    // TextView
    public final TextView nameView;
    // LinearLayout
    public final LinearLayout firstSection;
    // ImageView
    public final ImageView chevron;
    // LinearLayout
    public final LinearLayout aboutSection;
    // LinearLayout
    public final LinearLayout settingsSection;
    // LinearLayout
    public final LinearLayout logoutSection;
    // CardView
    public final CardView profileCard;
    // CardView
    public final CardView statsCard;
    // NestedScrollViewWithTransparentHeader
    public final NestedScrollViewWithTransparentHeader scrollView;
    // TextView
    public final TextView versionView;
    // RelativeLayout
    public final RelativeLayout rootLayout;
    // RecyclerView
    public final RecyclerView menuList;
    // LinearLayout
    public final LinearLayout footer;
    // TextView
    public final TextView dismissAction;
    // TextView
    public final TextView detailTwo;
    // TextView
    public final TextView detailThree;

    /**
     * The parameter order must match the order in which the subclass passes its looked-up views.
     * Many arguments share a type, so swapping two TextViews or two LinearLayouts would still
     * compile and wire the wrong view to a field.
     */
    protected MoreMenuBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView avatar
        , CustomHeader header
        , TextView nameView
        , LinearLayout firstSection
        , ImageView chevron
        , LinearLayout aboutSection
        , LinearLayout settingsSection
        , LinearLayout logoutSection
        , CardView profileCard
        , CardView statsCard
        , NestedScrollViewWithTransparentHeader scrollView
        , TextView versionView
        , RelativeLayout rootLayout
        , RecyclerView menuList
        , LinearLayout footer
        , TextView dismissAction
        , TextView detailTwo
        , TextView detailThree
        ) {
        // ViewDataBinding keeps the component, the root view and the number of observable fields
        // it must track; the view fields are assigned only after this call.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatar = avatar;
        this.header = header;
        this.nameView = nameView;
        this.firstSection = firstSection;
        this.chevron = chevron;
        this.aboutSection = aboutSection;
        this.settingsSection = settingsSection;
        this.logoutSection = logoutSection;
        this.profileCard = profileCard;
        this.statsCard = statsCard;
        this.scrollView = scrollView;
        this.versionView = versionView;
        this.rootLayout = rootLayout;
        this.menuList = menuList;
        this.footer = footer;
        this.dismissAction = dismissAction;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

}
