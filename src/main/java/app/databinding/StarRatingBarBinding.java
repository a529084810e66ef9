/*
 * Abstract binding for the view_star_rating_bar layout, exposing its five StarCheckBox views and
 * their LinearLayout container as final fields. The static inflate methods inflate the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. A caller can then read
 * or change each star directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.StarCheckBox;

public abstract class StarRatingBarBinding extends ViewDataBinding {

    public final StarCheckBox star1;
    public final StarCheckBox star2;
    public final StarCheckBox star3;
    public final StarCheckBox star4;
    public final StarCheckBox star5;
    public final LinearLayout container;

    /**
     * Each view is assigned once here, and the order of the five star parameters fixes which view
     * becomes star1 to star5.
     */
    protected StarRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount, StarCheckBox star1, StarCheckBox star2, StarCheckBox star3, StarCheckBox star4, StarCheckBox star5, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.container = container;
    }

    public static StarRatingBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StarRatingBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the returned binding is not a
        // StarRatingBarBinding.
        return (StarRatingBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_star_rating_bar, root, attachToRoot, component);
    }
}
