/*
 * Binds a content item, a toggle runnable and an FAQ view model onto an expandable card. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits, then writes the item's text into the two text views and attaches the card
 * click relay. A card click reaches onViewClick through that relay, which hands the current
 * toggleAction to the view model's runSafely.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import app.ui.bindings.HtmlTextViewHelper;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public class FaqListItemBinding2 extends FaqListItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are found by id; these map the chevron and the divider to
     * binding slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_faq_item_chevron, 3);
        sViewsWithIds.put(R.id.iv_dotted_line_under, 4);
    }

    /**
     * Bits: 0x1 toggleAction, 0x2 item, 0x4 viewModel, 0x8 full rebind. Every bit is set until the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    /**
     * Click relay with index 1 that calls back into onViewClick, so toggleAction and viewModel are
     * read at click time, not at bind time.
     */
    private final View.OnClickListener mClickCallback;

    public FaqListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array, slots 0 to 4, from the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FaqListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (DashDividerLine) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags on the bound views once they have been mapped into slots.
        this.card.setTag(null);
        this.question.setTag(null);
        this.answer.setTag(null);

        setRootTag(root);
        // listeners
        mClickCallback = new ClickCallback(this, 1);
        // Schedules the first executeBindings with only bit 0x8, which attaches the card listener
        // and writes the item text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 0x8 alone matches both the 0xa and 0x8 masks, so
            // every block in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.toggleAction:
                setToggleAction((Runnable) variable);
                return true;

            case BR.item:
                setItem((DynamicContentItem) variable);
                return true;

            case BR.viewModel:
                setViewModel((FaqViewModel) variable);
                return true;

        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DynamicContentItem value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setToggleAction(Runnable value) {
        // No view reads toggleAction, so its bit 0x1 changes nothing on screen; the value is only
        // used when the card is clicked.
        this.toggleAction = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toggleAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FaqViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int index, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        Runnable toggleAction = this.toggleAction;
        FaqViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model the click does nothing; toggleAction is handed to runSafely even
            // when it is null.
            viewModel.runSafely(toggleAction);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicContentItem item = this.item;
        String itemTitle = null;
        String itemContent = null;

        // 0xa is item (0x2) or full rebind (0x8). Example: setItem alone gives 0x2; 0x2 & 0xa =
        // 0x2, so the texts refresh, while 0x2 & 0x8 = 0 leaves the listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            // read item.title and item.content
            if (item != null) {
                // A null item leaves both strings null, so both views receive null text.
                itemTitle = item.getTitle();
                itemContent = item.getContent();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The item's content goes to the question view as HTML and its title goes to the
            // answer view as plain text.
            HtmlTextViewHelper.setHtmlText(this.question, itemContent, false, false, null, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, itemTitle);
        }
    }
}
