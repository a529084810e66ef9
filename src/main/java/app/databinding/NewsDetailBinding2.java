/*
 * Data-binding base for the news detail screen. It keeps final references to sixteen views and two
 * bindable variables, a news item and a view model. Most constructor parameter names differ from
 * the fields they fill, so the mapping is fixed by position only. setNewsItem is left to a
 * concrete subclass. getNewsItem reads the news field directly.
 */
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
  public final RelativeLayout headerFocusTarget;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout newsContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitleTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final NestedScrollViewWithTransparentHeader scrollView;

  @NonNull
  public final RelativeLayout circleContainerRight;

  @NonNull
  public final View transparentHeaderOverlay;

  @Bindable
  protected News news;

  @Bindable
  protected NewsViewModel viewModel;

  /**
   * Five parameters are RelativeLayout, three are ImageView and four are TextView, so a swapped
   * argument of the same type still compiles. For example, imageHero becomes iconLeft, imageAvatar
   * becomes iconRight and imageIcon becomes headerImage.
   */
  protected NewsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutHeader, RelativeLayout layoutBody, CardView cardNews,
      RelativeLayout layoutImage, ImageView imageHero, RelativeLayout layoutDetail,
      ImageView imageAvatar, ImageView imageIcon, LinearLayout layoutInfo, TextView titleView,
      TextView dateView, TextView authorView, TextView bodyView,
      NestedScrollViewWithTransparentHeader scrollView, RelativeLayout layoutFooter,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFocusTarget = layoutHeader;
    this.contentLayout = layoutBody;
    this.cardNews = cardNews;
    this.imageContainer = layoutImage;
    this.iconLeft = imageHero;
    this.buttonBar = layoutDetail;
    this.iconRight = imageAvatar;
    this.headerImage = imageIcon;
    this.newsContent = layoutInfo;
    this.title = titleView;
    // dateView fills subTitleTitle and authorView fills subTitle. The pairing is set by position
    // here, not by name.
    this.subTitleTitle = dateView;
    this.subTitle = authorView;
    this.description = bodyView;
    this.scrollView = scrollView;
    this.circleContainerRight = layoutFooter;
    this.transparentHeaderOverlay = footerDivider;
  }

  /**
   * Abstract: the concrete binding decides how the news item is stored and which views are
   * refreshed from it.
   */
  public abstract void setNewsItem(@Nullable News news);

  @Nullable
  public News getNewsItem() {
    // The news field has no initial value, so this returns null until it is assigned.
    return news;
  }
}
