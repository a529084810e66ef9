package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * The type Absence binding base.
 */
public abstract class AbsenceBindingBase extends ViewDataBinding {
  /**
   * The Submit button.
   */
  @NonNull
  public final MaterialButton btnSubmitAbsence;

  /**
   * The Header.
   */
  @NonNull
  public final CustomHeader header;

  /**
   * The Card.
   */
  @NonNull
  public final CardView myAbsenceCard;

  /**
   * The Layout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The Icon.
   */
  @NonNull
  public final ImageView myAbsenceLogo;

  /**
   * The Text.
   */
  @NonNull
  public final TextView text;

  /**
   * The Scroll view.
   */
  @NonNull
  public final NestedScrollViewWithTransparentHeader layoutScroller;

  /**
   * The Progress.
   */
  @NonNull
  public final ProgressBar pbAbsence;

  /**
   * The Refresh.
   */
  @NonNull
  public final SwipeRefreshLayout srlAbsence;

  /**
   * The Divider.
   */
  @NonNull
  public final View topSpacer;

  /**
   * The View model.
   */
  @Bindable
  protected AbsenceViewModel mViewModel;

  /**
   * Instantiates a new Absence binding base.
   *
   * @param _bindingComponent the bindingComponent
   * @param _root             the root
   * @param _localFieldCount  the localFieldCount
   * @param submitButton      the submitButton
   * @param header            the header
   * @param card              the card
   * @param layout            the layout
   * @param icon              the icon
   * @param text              the text
   * @param scrollView        the scrollView
   * @param progress          the progress
   * @param refresh           the refresh
   * @param divider           the divider
   */
  protected AbsenceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, CustomHeader header, CardView card, LinearLayout layout,
      ImageView icon, TextView text, NestedScrollViewWithTransparentHeader scrollView,
      ProgressBar progress, SwipeRefreshLayout refresh, View divider) {
    // The base constructor runs before any field is set. This class declares no setter for
    // mViewModel, so it is assigned only by subclasses or this package.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitAbsence = submitButton;
    this.header = header;
    this.myAbsenceCard = card;
    this.layout = layout;
    this.myAbsenceLogo = icon;
    // text is the only TextView, while icon and the layouts each have distinct types, so a
    // misordered argument here mostly fails to compile.
    this.text = text;
    this.layoutScroller = scrollView;
    this.pbAbsence = progress;
    this.srlAbsence = refresh;
    this.topSpacer = divider;
  }
}
