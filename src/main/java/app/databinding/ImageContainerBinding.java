/*
 * Base binding that only holds references to an image view and the relative layout around it. It
 * declares no variables, so subclasses just pass the located views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {

    public final ImageView image;

    public final RelativeLayout container;

    protected ImageContainerBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }

}
