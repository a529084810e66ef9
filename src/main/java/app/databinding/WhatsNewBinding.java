/*
 * Holds the four views and the view model variable of the what's-new layout for concrete bindings
 * to fill; the constructor stores the views after passing the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel;

public abstract class WhatsNewBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Null until a subclass assigns it.
   */
  protected WhatsNewViewModel viewModel;

  protected WhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView2 = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
