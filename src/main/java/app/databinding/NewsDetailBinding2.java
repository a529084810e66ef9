package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class NewsDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final ImageView imageHero;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final View footerDivider;

  @Bindable
  protected News mNews;

  @Bindable
  protected NewsViewModel mViewModel;

  protected NewsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutHeader, RelativeLayout layoutBody, CardView cardNews,
      RelativeLayout layoutImage, ImageView imageHero, RelativeLayout layoutDetail,
      ImageView imageAvatar, ImageView imageIcon, LinearLayout layoutInfo, TextView titleView,
      TextView dateView, TextView authorView, TextView bodyView,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout layoutFooter,
      View footerDivider) {
    // Six RelativeLayouts, three ImageViews and four TextViews arrive by position. Reordering
    // arguments of the same type still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.cardNews = cardNews;
    this.layoutImage = layoutImage;
    this.imageHero = imageHero;
    this.layoutDetail = layoutDetail;
    this.imageAvatar = imageAvatar;
    this.imageIcon = imageIcon;
    this.layoutInfo = layoutInfo;
    this.titleView = titleView;
    this.dateView = dateView;
    this.authorView = authorView;
    this.bodyView = bodyView;
    this.scrollView = scrollView;
    this.layoutFooter = layoutFooter;
    this.footerDivider = footerDivider;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    // May return null, since mNews starts unset until setNews runs.
    return mNews;
  }
}
