/*
 * Holds references to the views of a news list item (a card, a container, an image and three text
 * views), plus the news item and view model it displays. Setters for both variables are abstract.
 * The static inflate methods inflate the news_overview_item layout and return its binding. The
 * three-argument inflate uses DataBindingUtil's default component, while the deprecated
 * four-argument one takes a component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;

public abstract class NewsItemBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final LinearLayout container;

  public final ImageView newsItemImage;

  public final TextView newsItemTitle3;

  public final TextView newsItemTitle2;

  public final TextView newsItemTitle;

  public final RelativeLayout rootLayout;

  protected NewsViewModel mViewModel;

  protected News mNews;

  protected NewsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout container, ImageView image, TextView titleText,
      TextView subtitleText, TextView dateText, RelativeLayout rootLayout) {
    // ViewDataBinding gets the component, root and observable slot count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    // Arguments go in by position: image is stored as newsItemImage, titleText as newsItemTitle3,
    // subtitleText as newsItemTitle2 and dateText as newsItemTitle.
    this.newsItemImage = image;
    this.newsItemTitle3 = titleText;
    this.newsItemTitle2 = subtitleText;
    this.newsItemTitle = dateText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(NewsViewModel viewModel);

  public abstract void setNews(News news);

  public static NewsItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding for that layout. The cast relies on that binding being this
    // type.
    return (NewsItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.news_overview_item, root, attachToRoot, component);
  }
}
