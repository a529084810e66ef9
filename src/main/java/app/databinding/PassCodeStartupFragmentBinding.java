/*
 * Holds the views of the pass code screen shown at startup: a card, the code input, a logo, the
 * dot images, a keypad, an error area and a banner, plus a protected slot for its view model. Each
 * view is given once to the protected constructor, which stores it in a final field after
 * initialising the base ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_enter.PassCodeStartupViewModel;

public abstract class PassCodeStartupFragmentBinding extends ViewDataBinding {

    protected PassCodeStartupViewModel viewModel;
    public final CardView passCodeCard;
    public final EditText codeInput;
    /**
     * logoImage is listed apart from dot2 to dot5. The constructor follows this order, so callers must
     * pass the views in the same sequence.
     */
    public final ImageView logoImage;
    public final LinearLayout dotsContainer;
    public final LinearLayout keypad;
    /**
     * The four dot views are separate fields rather than a collection, so code that walks them has
     * to name each one.
     */
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView dot4;
    public final ImageView dot5;
    public final LinearLayout errorContainer;
    public final RelativeLayout banner;
    public final TextView errorView;

    /**
     * Every argument goes to the field of the same name, so the view sequence a subclass passes
     * decides which view each field holds.
     */
    protected PassCodeStartupFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView passCodeCard, EditText codeInput, ImageView logoImage,
            LinearLayout dotsContainer, LinearLayout keypad, ImageView dot2, ImageView dot3,
            ImageView dot4, ImageView dot5, LinearLayout errorContainer, RelativeLayout banner,
            TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passCodeCard = passCodeCard;
        this.codeInput = codeInput;
        this.logoImage = logoImage;
        this.dotsContainer = dotsContainer;
        this.keypad = keypad;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.errorContainer = errorContainer;
        this.banner = banner;
        this.errorView = errorView;
    }
}
