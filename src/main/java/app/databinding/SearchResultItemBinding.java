/*
 * Binds one search result row. The result's name goes into titleText, an icon chosen by the view
 * model goes into iconImage, and a click on the action container reports the result to the view
 * model. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them, while clicks reach onViewClick through a ClickCallback with id 1.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.timetable.SearchResult;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;

public class SearchResultItemBinding extends TimetableSubscriptionWizardBinding3 implements ClickCallback.Listener {

  
  
  /**
   * With no included layouts and no views located by id, mapBindings finds all four views by their
   * binding tags.
   */
  private  static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private  static final SparseIntArray VIEWS_WITH_IDS = null;
  
  /**
   * Bit 0x1 means searchResult changed, bit 0x2 means viewModel changed, and bit 0x4 means a full
   * invalidation.
   */
  private long mDirtyFlags;
  private final RelativeLayout container;
  private final LinearLayout actionContainer;
  private final View.OnClickListener clickListener;
  
  public SearchResultItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array holds four views; the private constructor reads index 0 as container, 1 as
    // actionContainer, 2 as titleText and 3 as iconImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.container = (RelativeLayout) bindings[0];
    // Each view's tag is cleared once it has been mapped, because the tag slot was only needed to
    // locate the view.
    this.container.setTag(null);
    this.actionContainer = (LinearLayout) bindings[1];
    this.actionContainer.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);

      // Click id 1 is what onViewClick receives. The listener is attached in executeBindings only
      // when bit 0x4 is set, and only invalidateAll sets that bit.
      clickListener = new ClickCallback(this, 1);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigning 4 instead of OR-ing is enough, because bit 0x4 falls inside masks 0x7 and
          // 0x5, so the next pass rebinds every view and reattaches the listener.
          mDirtyFlags = 4;
      }
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.searchResult == variableId) {
        setSearchResult((SearchResult) variable);
    }
    else if (BR.viewModel == variableId) {
        setViewModel((TimetableSubscriptionWizardViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable is registered and there is no change to
    // react to.
    return false;
    }
  @Override
  public void setViewModel(TimetableSubscriptionWizardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setSearchResult(SearchResult SearchResult) {
    this.searchResult = SearchResult;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchResult);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int callbackId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    TimetableSubscriptionWizardViewModel viewModel = this.viewModel;
    // searchResult
    SearchResult searchResult = this.searchResult;
    // With a null view model the click does nothing; a null searchResult is still passed on to
    // onResultSelected.
    viewModelJavaLangObjectNull = (viewModel) != (null);



    if (viewModelJavaLangObjectNull) {


        viewModel.onResultSelected(searchResult);
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a setter call that arrives during
        // the update marks a new pass instead of being lost.
        mDirtyFlags = 0;
    }
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    TimetableSubscriptionWizardViewModel viewModel = this.viewModel;
    // viewModel.getResultIconRes(searchResult)
    int viewModelGetResultIconResSearchResult = 0;
    // viewModel.getResultIconRes(searchResult) != 0
    boolean viewModelGetResultIconResSearchResultInt0 = false;
    // ContextCompat.getDrawable(getRoot().getContext(), viewModel.getResultIconRes(searchResult))
    Drawable resultIconDrawable = null;
    // searchResult.getName()
    String searchResultName = null;
    // searchResult
    SearchResult searchResult = this.searchResult;

    if ((dirtyFlags & 0x7L) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // The name is re-read only on a result change (0x1) or a full invalidation (0x4). For
        // example, setViewModel alone sets 0x2: mask 0x7 matches but 0x5 does not, so the icon is
        // recomputed and the title is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {


                if (searchResult != null) {
                    // read searchResult.getName()
                    searchResultName = searchResult.getName();
                }
        }
        if (viewModelJavaLangObjectNull) {
            // read viewModel.getResultIconRes(searchResult)
            viewModelGetResultIconResSearchResult = viewModel.getResultIconRes(searchResult);
            // read viewModel.getResultIconRes(searchResult) != 0
            viewModelGetResultIconResSearchResultInt0 = (viewModelGetResultIconResSearchResult) != (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelGetResultIconResSearchResultInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        // A resource id of 0 means no icon, so the drawable stays null. For example, if
        // getResultIconRes returns 0, setImageDrawable receives null and the image is cleared.
        if (viewModelGetResultIconResSearchResultInt0) {
            // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.getResultIconRes(searchResult))
            resultIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelGetResultIconResSearchResult);
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.actionContainer.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchResultName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model also clears the image.
        ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelJavaLangObjectNull ? resultIconDrawable : null);
    }
  }
}
