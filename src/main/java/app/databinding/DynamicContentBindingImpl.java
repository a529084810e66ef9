/*
 * Concrete binding for a collapsible dynamic content card: it shows the content title, shows the
 * image only while expanded, and forwards card clicks to the view model. Each setter records a
 * dirty bit (1 content, 2 expanded, 4 view model, 8 full invalidation) and requests a rebind.
 * executeBindings then applies only the views those bits affect. The card's click listener is a
 * ClickCallback built with this binding as its Listener, and onViewClick reads the current field
 * values at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

public class DynamicContentBindingImpl extends DynamicContentBinding5 implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Created once in the constructor and attached to the card only during a full-invalidation bind.
   */
  private final View.OnClickListener mCallback3;

  private long mDirtyFlags;

  static {
    sIncludes = null;

    // views that have an id but no binding expression
    sViewsWithIds = new SparseIntArray();
    // The header has an id but no expression. It is mapped to slot 3 only so it can be exposed as
    // the header field; no binding writes to it.
    sViewsWithIds.put(R.id.cl_registration_header, 3);
  }

  public DynamicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the card at 0, the title at 1, the image at 2 and the header at 3, matching the
    // casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DynamicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.card.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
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
            // Bit 8 is the one bit that makes executeBindings attach the click listener and set
            // the heading flag. It also falls inside masks 9 and 10, so every view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((DynamicContent) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DynamicContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    public void setContent(DynamicContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setViewModel(DynamicContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies outside masks 8, 9 and 10, so a new view model changes no view. It is
            // only read when the card is clicked.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the fields at click time instead of capturing them, so the latest content,
        // expansion state and view model are used. Both callback arguments are ignored.
        com.velsazo.mijnstucommapp.models.content.DynamicContent content = mContent;
        java.lang.Boolean expanded = mExpanded;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The expanded value is safely unboxed here, so a null expanded flag counts as false when
        // the card is clicked. It is checked before the view model null check.
        if (androidx.databinding.ViewDataBinding.safeUnbox(expanded) && viewModelJavaLangObjectNull) {



            // Example: expanded is true and a view model is set, so the current content, which may
            // be null, goes to selectDynamicContent. With expanded false or null, the click does
            // nothing.
            viewModel.selectDynamicContent(content);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.models.content.DynamicContent content = mContent;
        int expandedViewAndroidVISIBLEViewGONE = 0;
        java.lang.String contentGetTitle = null;
        java.lang.Boolean expanded = mExpanded;
        boolean expandedViewVISIBLEViewGONE = false;

        // Mask 9 is the content bit or full invalidation. Example: setContent alone leaves the
        // flags at 1. The title is re-read, while 1 & 10 is zero, so the image visibility stays as
        // it was.
        if ((dirtyFlags & 9L) != 0) {



                if (content != null) {
                    // read content.getTitle()
                    contentGetTitle = content.getTitle();
                }
        }
        // Mask 10 is the expanded bit or full invalidation. A null expanded unboxes to false, so
        // the image is GONE until expanded is set to true.
        if ((dirtyFlags & 10L) != 0) {



                // read expanded
                expandedViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            // Bits 32 and 16 only record the chosen branch in this local copy; mDirtyFlags itself
            // is not changed.
            if((dirtyFlags & 10L) != 0) {
                if(expandedViewVISIBLEViewGONE) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }


                // read expanded ? View.VISIBLE : View.GONE
                expandedViewAndroidVISIBLEViewGONE = expandedViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on full invalidations only, so the listener and heading are not reapplied on each
        // variable change.
        if ((dirtyFlags & 8L) != 0) {

            this.card.setOnClickListener(mCallback3);
            // setAccessibilityHeading exists from API 28, so builds below that skip the call.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 28) {
                this.title.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 10L) != 0) {

            // GONE rather than INVISIBLE, so a collapsed card reserves no space for the image.
            this.image.setVisibility(expandedViewAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contentGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
