/*
 * Binds one news list row to a News item and a NewsViewModel. Setting either variable marks a
 * dirty bit and asks for a rebind. executeBindings later takes the bits under the lock, reads only
 * the values those bits cover, and pushes them to the views: image, date, subtitle-or-description
 * text, title and two visibility flags. The row's inner layout gets one click listener, which
 * routes back through onViewClick to the view model with the current item. Neither variable is
 * observed, so a change inside a News object shows only after setNews or invalidateAll is called
 * again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickCallback.Listener so the click callback held in mCallback71 can call back into
 * this binding's onViewClick.
 */
public class NewsItemBinding3 extends NewsItemBinding2 implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's id to slot 7 so mapBindings can locate that view even though it carries
     * no binding expression, and the parent constructor receives it from that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_item_container, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback71;
    /**
     * Dirty bits: 0x1 news changed, 0x2 view model changed, 0x4 full rebind. Bits 0x8 and above
     * are set only on the local copy inside executeBindings, to record which branch of a condition
     * was taken. The field starts at all ones, but the constructor's invalidateAll overwrites it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array (indices 0 to 7) with the
        // tagged or listed views; the private constructor picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        // Each view's layout tag was only needed to locate it during mapBindings; it is cleared
        // once the view is held in a field.
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.newsItemImage.setTag(null);
        this.newsItemTitle.setTag(null);
        this.newsItemTitle2.setTag(null);
        this.newsItemTitle3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new ClickCallback(this, 1);
        // Schedules the first bind so a freshly inflated row shows its data once the pending bind
        // runs.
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
        synchronized(this) {
                // Bit 0x4 alone is enough, because every mask tested in executeBindings (0x5, 0x6
                // and 0x4) includes it. All views and the click listener are therefore refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout declares no such variable.
        if (BR.news == variableId) {
            setNews((News) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        // The field is written before the bit is set. executeBindings clears the bits before
        // reading the field, so a set racing with a bind still leaves bit 0x1 pending for the next
        // pass.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // news
        News News = mNews;
        // viewModel
        NewsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click with no view model is dropped; a null news item is still forwarded to
        // onNewsClick.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onNewsClick(News);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so a setter running during this bind
        // queues a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field news
        News News = mNews;
        // field viewModel
        NewsViewModel ViewModel = mViewModel;
        // read news.datePublished
        String NewsDatePublished = null;
        // read news.description
        String NewsDescription = null;
        // read viewModel.isSubtitleVisible() ? View.VISIBLE : View.GONE
        int viewModelSubtitleVisibility = 0;
        // read viewModel.isSubtitleVisible()
        boolean viewModelSubtitleVisible = false;
        // read news.subTitle
        String NewsSubTitle = null;
        // read viewModel.isRootLayoutVisible() ? View.VISIBLE : View.GONE
        int viewModelRootLayoutVisibility = 0;
        // read news.title
        String NewsTitle = null;
        // read news.imageUrl
        String NewsImageUrl = null;
        // read TextUtils.isEmpty(news.subTitle)
        boolean NewsSubTitleEmpty = false;
        // read !TextUtils.isEmpty(news.datePublished)
        boolean NewsDatePublishedNotEmpty = false;
        // read TextUtils.isEmpty(news.subTitle) ? news.description : news.subTitle
        String NewsDescriptionNewsSubTitle = null;
        // read viewModel.isRootLayoutVisible()
        boolean viewModelRootLayoutVisible = false;

        // Bit 0x1 or 0x4 re-reads every news field shown. With a null news item all strings stay
        // null, so the subtitle counts as empty and the date view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (News != null) {
                    // read news.subTitle
                    NewsSubTitle = News.getSubTitle();
                    // read news.title
                    NewsTitle = News.getTitle();
                    // read news.imageUrl
                    NewsImageUrl = News.getImageUrl();
                    // read news.datePublished
                    NewsDatePublished = News.getDatePublished();
                }


                // read TextUtils.isEmpty(news.subTitle)
                NewsSubTitleEmpty = TextUtils.isEmpty(NewsSubTitle);
                // read !TextUtils.isEmpty(news.datePublished)
                NewsDatePublishedNotEmpty = !TextUtils.isEmpty(NewsDatePublished);

            // Records the branch of the text choice so only the needed field is read below: 0x10
            // means the subtitle is empty and the description is read, 0x8 means the subtitle is
            // used. Example: subTitle "" and description "Body" sets 0x10, and the text becomes
            // "Body".
            if((dirtyFlags & 0x5L) != 0) {
                if(NewsSubTitleEmpty) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Bit 0x2 or 0x4: with no view model both checks stay false, so the subtitle text and the
        // root layout both end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.isSubtitleVisible()
                    viewModelSubtitleVisible = ViewModel.shouldShowSubtitleInOverview();
                    // read viewModel.isRootLayoutVisible()
                    viewModelRootLayoutVisible = ViewModel.shouldShowTeldaTecImages();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelSubtitleVisible) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelRootLayoutVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isRootLayoutVisible() ? View.VISIBLE : View.GONE
                viewModelRootLayoutVisibility = ((viewModelRootLayoutVisible) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isSubtitleVisible() ? View.VISIBLE : View.GONE
                viewModelSubtitleVisibility = ((viewModelSubtitleVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // read news != null

                if (News != null) {
                    // read news.description
                    NewsDescription = News.getDescription();
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // read news != null

                if (News != null) {
                    // read news.subTitle
                    NewsSubTitle = News.getSubTitle();
                }
        }
        // Chooses the text for newsItemTitle2: the description when the subtitle is null or empty,
        // otherwise the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

                if (NewsSubTitleEmpty) {
                    // read news.description
                    NewsDescriptionNewsSubTitle = NewsDescription;
                }
                else {
                    // read news.subTitle
                    NewsDescriptionNewsSubTitle = NewsSubTitle;
                }
        }
        // Only a full rebind attaches the listener; updates to news or the view model skip this
        // step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On every news rebind the placeholder drawable is fetched from the image view's
            // context and handed to loadImage together with the URL.
            BindingAdapters.loadImage(this.newsItemImage, NewsImageUrl, AppCompatResources.getDrawable(this.newsItemImage.getContext(), R.drawable.ic_news_overview_placeholder), true, null);
            BindingAdapters.setHtmlText(this.newsItemTitle, NewsDatePublished);
            // The date text is set in every case, and the view is hidden when the published date
            // is null or empty.
            BindingAdapters.setVisible(this.newsItemTitle, NewsDatePublishedNotEmpty);
            HtmlTextViewHelper.setHtmlText(this.newsItemTitle2, NewsDescriptionNewsSubTitle, false, true, null, 0, false);
            TextViewBindingAdapter.setText(this.newsItemTitle3, NewsTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // newsItemTitle2 gets its text from the news group (0x5) and its visibility from the
            // view model group (0x6), so a change in either updates only its own half.
            this.newsItemTitle2.setVisibility(viewModelSubtitleVisibility);
            this.rootLayout.setVisibility(viewModelRootLayoutVisibility);
        }
    }

    /**
     * No observable fields were registered (count 0 in the constructor), so there is no field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
