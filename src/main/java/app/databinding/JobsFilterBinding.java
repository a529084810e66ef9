/*
 * Holds typed references to the jobs filter screen's views. These are the header, a search field
 * inside a TextInputLayout, a distance Slider, a RadioGroup with ascending and descending sort
 * buttons, a progress bar and the containers around them. The protected constructor sets every
 * reference once. The JobsFilterViewModel field is left for a subclass to assign and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public abstract class JobsFilterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final Slider distanceSlider;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final LinearLayoutCompat filtersContainer;

    @NonNull
    public final CustomHeader header;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final LinearLayout categoriesContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final RadioButton sortAscButton;

    @NonNull
    public final RadioButton sortDescButton;

    /**
     * Unlike the view fields, it carries no nullability annotation and is not assigned here, so it
     * starts as null.
     */
    protected JobsFilterViewModel viewModel;

    /**
     * Arguments are taken by position, and their order differs from the field declarations. The
     * second RelativeLayout is searchLayout, the ShapeableImageView precedes the third
     * RelativeLayout (footerLayout), and the first RadioButton is sortAscButton. Callers must keep
     * this exact order.
     */
    protected JobsFilterBinding(Object obj, View view, int i, RelativeLayout relativeLayout, Slider slider, RadioGroup radioGroup, LinearLayoutCompat linearLayoutCompat, CustomHeader customHeader, TextView textView, RelativeLayout relativeLayout2, ShapeableImageView shapeableImageView, RelativeLayout relativeLayout3, LinearLayout linearLayout, ProgressBar progressBar, TextInputLayout textInputLayout, TextInputEditText textInputEditText, RadioButton radioButton, RadioButton radioButton2) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.distanceSlider = slider;
        this.sortGroup = radioGroup;
        this.filtersContainer = linearLayoutCompat;
        this.header = customHeader;
        this.titleText = textView;
        this.searchLayout = relativeLayout2;
        this.logoImage = shapeableImageView;
        this.footerLayout = relativeLayout3;
        this.categoriesContainer = linearLayout;
        this.progressBar = progressBar;
        this.searchInputLayout = textInputLayout;
        this.searchInput = textInputEditText;
        this.sortAscButton = radioButton;
        this.sortDescButton = radioButton2;
    }
}
