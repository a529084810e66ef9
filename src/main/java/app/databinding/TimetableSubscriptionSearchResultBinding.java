/*
 * Abstract binding for a timetable subscription search result card with a card and an icon. It
 * carries the search result and search view model, and only the search result has an abstract
 * setter. The static inflate methods build it from the timetable_subscription_search_result_item
 * layout; the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;

public abstract class TimetableSubscriptionSearchResultBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView icon;

  protected SearchResult mSearchResult;

  /**
   * Has no setter in this class, so only a subclass can assign it.
   */
  protected TimetableSubscriptionSearchViewModel mViewModel;

  protected TimetableSubscriptionSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
  }

  public abstract void setSearchResult(SearchResult searchResult);

  public static TimetableSubscriptionSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the global default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimetableSubscriptionSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast succeeds only when
    // that layout's binding extends this type.
    return (TimetableSubscriptionSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timetable_subscription_search_result_item, root, attachToRoot, component);
  }
}
