/*
 * Binds one dashboard news card. The title and subtitle come from the News item, the container's
 * content description comes from the dashboard view model, and a tap sends the item to the view
 * model's navigateToNewsDetail. Dirty bit 0x1 marks a new item, 0x2 a new view model and 0x4 a
 * full rebind. With no observable slots, passes run only after a setter or invalidateAll. Clicks
 * reach onViewClick through a ClickCallback with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

/**
 * Binding of dashboard_news_recycler_card_item. The tree holds its base class (NewsItemBinding4)
 * but not the class the data binding compiler generated for it; this one maps the views in the
 * order of the base class, keeps the variables and rebinds on their change. The layout's
 * expressions are not in the tree; it binds what the view model offers the card (title, subtitle,
 * description, the tap to the detail).
 */
public class NewsItemBinding extends NewsItemBinding4 implements app.binding.callback.ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The card root, mapped from slot 0.
     */
    public final androidx.cardview.widget.CardView cardView;

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 the card, 1 the container, 2 the title, 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so the first pass can attach it. Its id 1
        // is the sourceId passed to onViewClick.
        mCallback1 = new app.binding.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    public static NewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the card layout with the default DataBindingComponent; attachToRoot decides
        // whether the card is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_news_recycler_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(News News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News News = mNews;
        DashboardViewModel ViewModel = mViewModel;
        // The card shows the item's title and subtitle; its description reads "item x of 5".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, News != null ? News.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, News != null ? News.getSubTitle() : null);
        }
        // The description needs both the item and the view model. If either is missing, the
        // container keeps its previous description.
        if ((dirtyFlags & 0x7L) != 0 && News != null && ViewModel != null) {
            this.container.setContentDescription(ViewModel.getNewsItemDescription(News));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind; it reads the current fields when
            // clicked, so later setters need no new listener.
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // A tap opens the item's detail; clicks before both variables are set do nothing.
        if (mViewModel != null && mNews != null) {
            // The item passed is the one set at tap time, not at bind time.
            mViewModel.navigateToNewsDetail(mNews);
        }
    }
}
