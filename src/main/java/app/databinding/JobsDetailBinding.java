package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.mijnstucommapp.models.jobs.vacancy.Vacancy;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Binding for the vacancy detail screen, including a nested full-screen placeholder binding
 * exposed as contentBinding.
 */
public abstract class JobsDetailBinding extends ViewDataBinding {
    public final MaterialButton applyButton;
    public final MaterialButton shareButton;
    public final PlaceholderCardBinding contentBinding;
    public final CustomHeader header;
    public final ImageView logoImage;
    public final LinearLayout buttonBar;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;
    public final TextView bodyText;
    public final TextView companyText;
    public final TextView locationText;

    protected Vacancy mVacancy;
    protected JobsDetailViewModel mViewModel;

    /**
     * The parameter named content is stored as contentBinding. Several parameters share a type,
     * such as the two buttons, the two tab items and the three text views, so the argument order
     * must match exactly or views get swapped silently.
     */
    protected JobsDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton applyButton, MaterialButton shareButton, LinearLayout buttonBar, CustomHeader header, TextView bodyText, NestedScrollViewWithTransparentHeader scrollView, PlaceholderCardBinding content, ProgressBar progressBar, TabLayout tabLayout, ImageView logoImage, TextView companyText, TextView locationText, TabItem firstTab, TabItem secondTab) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.shareButton = shareButton;
        this.buttonBar = buttonBar;
        this.header = header;
        this.bodyText = bodyText;
        this.scrollView = scrollView;
        this.contentBinding = content;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.logoImage = logoImage;
        this.companyText = companyText;
        this.locationText = locationText;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    /**
     * Only the vacancy has an abstract setter; the view model field is assigned by subclasses.
     */
    public abstract void setVacancy(Vacancy value);
}
