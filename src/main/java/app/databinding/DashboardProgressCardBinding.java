/*
 * Binds the dashboard enrollment progress card layout. It holds typed references to the card, its
 * icon, the progress row and the content area, plus the binding of a nested card-content layout.
 * Static inflate methods create the binding from the layout resource, and the view model is
 * supplied afterwards through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

public abstract class DashboardProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    protected DashboardViewModel viewModel;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardContentBinding placeholderBinding;

    @NonNull
    public final ProgressBar pbDashboardEnrollments;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final TextView progressLabel;

    protected DashboardProgressCardBinding(Object obj, View view, int i, CardView cardView, ImageView imageView, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, ProgressBar progressBar, CardContentBinding cardContentBinding) {
        super(obj, view, i);
        this.card = cardView;
        this.icon = imageView;
        this.progressContainer = linearLayout;
        this.progressLabel = textView;
        this.contentContainer = linearLayout2;
        this.pbDashboardEnrollments = progressBar;
        this.placeholderBinding = cardContentBinding;
    }

    @NonNull
    public static DashboardProgressCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument overload, using the default binding component from
        // DataBindingUtil. The boolean says whether the inflated view is attached to the given
        // parent, which may be null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardProgressCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only when the dashboard_enrollment_progress_card layout is bound to
        // this class or a subclass; any other binding type throws ClassCastException.
        return (DashboardProgressCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.velsazo.fontys.R.layout.dashboard_enrollment_progress_card, viewGroup, z, obj);
    }

    public abstract void setViewModel(@Nullable DashboardViewModel dashboardViewModel);
}
