/*
 * Holds the image and text views of a dynamic content layout. A subclass binds the nullable
 * content, the hasContent flag and the view model into those two views, which are fixed at
 * construction in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public abstract class DynamicContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Nullable
    protected DynamicContent content;

    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Nullable
    protected Boolean hasContent;

    @NonNull
    public final TextView textView;

    @Nullable
    protected DynamicContentViewModel viewModel;

    protected DynamicContentBinding(Object obj, View view, int i, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.textView = textView2;
    }
}
