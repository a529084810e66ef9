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
 * exposed as includePlaceholder.
 */
public abstract class JobsDetailBinding extends ViewDataBinding {
    public final MaterialButton btnContact;
    public final MaterialButton btnApply;
    public final PlaceholderCardBinding includePlaceholder;
    public final CustomHeader header;
    public final ImageView ivCompanyLogo;
    public final LinearLayout llTabContainer;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar progressBar;
    public final TabItem firstTab;
    public final TabItem secondTab;
    public final TabLayout tabLayout;
    public final TextView tvLocation;
    public final TextView tvCompanyName;
    public final TextView tvTitle;

    protected Vacancy mVacancy;
    protected JobsDetailViewModel mViewModel;

    /**
     * The parameter named content is stored as includePlaceholder. Several parameters share a type,
     * such as the two buttons, the two tab items and the three text views, so the argument order
     * must match exactly or views get swapped silently.
     */
    protected JobsDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnContact, MaterialButton btnApply, LinearLayout llTabContainer, CustomHeader header, TextView tvLocation, NestedScrollViewWithTransparentHeader scrollView, PlaceholderCardBinding content, ProgressBar progressBar, TabLayout tabLayout, ImageView ivCompanyLogo, TextView tvCompanyName, TextView tvTitle, TabItem firstTab, TabItem secondTab) {
        super(bindingComponent, root, localFieldCount);
        this.btnContact = btnContact;
        this.btnApply = btnApply;
        this.llTabContainer = llTabContainer;
        this.header = header;
        this.tvLocation = tvLocation;
        this.scrollView = scrollView;
        this.includePlaceholder = content;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    /**
     * Only the vacancy has an abstract setter; the view model field is assigned by subclasses.
     */
    public abstract void setVacancy(Vacancy value);
}
