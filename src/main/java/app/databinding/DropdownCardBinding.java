/*
 * Binds the dropdown_card layout. The static inflate methods create the view tree and its binding
 * in one step, and the constructor keeps the image and the three linear layouts in final fields.
 * The three-argument inflate forwards to the four-argument one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class DropdownCardBinding extends ViewDataBinding {

    public final android.widget.ImageView image;
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.LinearLayout layoutThird;

    protected DropdownCardBinding(Object component, View root, int fieldCount
            , android.widget.ImageView image, android.widget.LinearLayout layoutFirst, android.widget.LinearLayout layoutSecond, android.widget.LinearLayout layoutThird
    ) {
        super(component, root, fieldCount);
        this.image = image;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }

    public static DropdownCardBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropdownCardBinding inflate(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root view itself. With true, the inflated tree is added to root
        // at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_card, root, attachToRoot, component);
    }

}
