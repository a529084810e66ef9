/*
 * Binds a news detail screen to a News item and a NewsViewModel. It sets the texts, the subtitle
 * visibility, a header image, two circle images next to the header icons, and sizes and colors
 * read from the view model. Setters and the LiveData observer set bits in mDirtyFlags under the
 * object's lock and call requestRebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose mask matches. Clicks on three views reach onViewClick through
 * ClickCallback source ids and are forwarded to the view model together with the current news.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;
import app.binding.callback.ClickCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import newsdetail.NewsImageBindings;

public class NewsDetailBinding extends NewsDetailBinding2 implements ClickCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no bound expressions get fixed slots 15 to 17, after the bound
        // ones, so mapBindings still returns them for the base constructor.
        sViewsWithIds.put(R.id.news_detail_nested_scrollview, 15);
        sViewsWithIds.put(R.id.news_detail_card, 16);
        sViewsWithIds.put(R.id.news_detail_item_container, 17);
    };
    // views
    private final ImageView circleLeft;
    private final ImageView circleRight;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: indices 0 to 14 come from the layout's binding markers and 15 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[16]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (NestedScrollViewWithTransparentHeader) bindings[15]
            , (RelativeLayout) bindings[7]
            , (View) bindings[10]
            );
        // Tags on bound views are cleared after mapping, so the markers that mapBindings read do
        // not stay on the views.
        this.headerFocusTarget.setTag(null);
        this.circleLeft = (ImageView) bindings[5];
        this.circleLeft.setTag(null);
        this.circleRight = (ImageView) bindings[8];
        this.circleRight.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonBar.setTag(null);
        this.iconLeft.setTag(null);
        this.imageContainer.setTag(null);
        this.iconRight.setTag(null);
        this.headerImage.setTag(null);
        this.description.setTag(null);
        this.subTitleTitle.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.circleContainerRight.setTag(null);
        this.transparentHeaderOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Each ClickCallback carries the source id (1, 2 or 3) that onViewClick switches on. They
        // are attached to views only on a pass where the invalidate-all bit 0x8 is set.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone causes a full rebind because every mask tested in executeBindings
                // (0xa, 0xc, 0xd, 0xe, 0xf) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than news and viewModel returns false, telling the caller this layout did
        // not take the variable.
        if (BR.news == variableId) {
            setNewsItem((News) variable);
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
    public void setNewsItem(News news) {
        this.news = news;
        synchronized(this) {
            // 0x2 reaches masks 0xa (texts, image visibility, circles), 0xe (published text) and
            // 0xf (image load), but not 0xc, so colors and sizes keep their last values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    public void setViewModel(NewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 reaches 0xc (colors and sizes), 0xe (published text) and 0xf (image load), but
            // not 0xa, so the article texts and circle drawables are not redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. Its change sets 0x1, which of the apply masks only 0xf contains, so
        // only the header image load is redone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        News news = this.news;
        NewsViewModel viewModel = this.viewModel;
        String newsSubTitle;
        int subTitleVisibility;
        MutableLiveData<Boolean> viewModelLoading;
        boolean hasImageUrl;
        int viewModelHeaderColor;
        int headerOverlayHeight;
        int touchAreaSize;
        int circleColor;
        String newsDescription;
        int imageVisibility;
        String newsImageUrl;
        String newsTitle;
        int headerHeight;
        int viewModelIconColor;
        String titleDescription;
        String articleTitle;

        // 0xf covers every input bit, so this block runs on any change. The locals get defaults
        // that are applied only when the matching mask further down is set.
        if ((dirtyFlags & 0xfL) != 0) {
            imageVisibility = View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                String subTitleToCheck;
                if (news != null) {
                    subTitleToCheck = news.getSubTitle();
                    newsDescription = news.getDescription();
                    newsTitle = news.getTitle();
                    newsSubTitle = news.getSubTitle();
                } else {
                    subTitleToCheck = null;
                    newsDescription = null;
                    newsTitle = null;
                    newsSubTitle = null;
                }
                // TextUtils.isEmpty treats null and "" alike. For example, a subtitle of "" or a
                // null news gives GONE, while any non-empty subtitle gives VISIBLE.
                boolean subTitleEmpty = TextUtils.isEmpty(subTitleToCheck);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= subTitleEmpty ? 0x800L : 0x400L;
                }
                subTitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
            } else {
                subTitleVisibility = View.VISIBLE;
                newsDescription = null;
                newsTitle = null;
                newsSubTitle = null;
            }
            if (news != null) {
                newsImageUrl = news.getImageUrl();
            } else {
                newsImageUrl = null;
            }
            if (viewModel != null) {
                viewModelLoading = viewModel.getFailedToLoadImage();
            } else {
                viewModelLoading = null;
            }
            // Slot 0 now observes the view model's failed-image LiveData, replacing any earlier
            // one. With a null view model, null is passed, so nothing is observed in that slot.
            updateLiveDataRegistration(0, viewModelLoading);
            if ((dirtyFlags & 0xaL) != 0) {
                // imageVisibility starts as GONE and becomes VISIBLE unless the URL is exactly "".
                // A null URL gives VISIBLE with hasImageUrl false, "" keeps GONE with hasImageUrl
                // true, and a non-empty URL gives VISIBLE with hasImageUrl true.
                boolean imageUrlIsEmpty = newsImageUrl != null ? newsImageUrl.isEmpty() : false;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= imageUrlIsEmpty ? 0x200L : 0x100L;
                }
                hasImageUrl = newsImageUrl != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasImageUrl) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (!imageUrlIsEmpty) {
                    imageVisibility = View.VISIBLE;
                }
            } else {
                imageVisibility = View.VISIBLE;
                hasImageUrl = false;
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModelLoading != null) {
                viewModelLoading.getValue();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                int circleColorRes;
                if (viewModel != null) {
                    viewModelHeaderColor = viewModel.getHeaderBackgroundColor();
                    circleColorRes = viewModel.getToolbarTextColorRes();
                    // Dimensions are resolved through the view model, so with a null view model
                    // the overlay height, the button-bar height and the header minimum height all
                    // fall back to 0.
                    headerOverlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay);
                    touchAreaSize = viewModel.getDimensionPixelSize(R.dimen.icon_minimum_touch_dimensions);
                    headerHeight = viewModel.getDimensionPixelSize(R.dimen.header_height_default);
                    viewModelIconColor = viewModel.getIconColor();
                } else {
                    circleColorRes = 0;
                    headerOverlayHeight = 0;
                    touchAreaSize = 0;
                    viewModelHeaderColor = 0;
                    headerHeight = 0;
                    viewModelIconColor = 0;
                }
                // The circle color is the toolbar text color with its alpha set to 77 out of 255,
                // which is about 30% opacity, whatever alpha the resource had.
                circleColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(getRoot().getContext(), circleColorRes), 77);
            } else {
                circleColor = 0;
                headerOverlayHeight = 0;
                touchAreaSize = 0;
                viewModelHeaderColor = 0;
                headerHeight = 0;
                viewModelIconColor = 0;
            }
            if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                // The same published text is used as the visible text and as the accessibility
                // description of subTitleTitle. Without a view model both stay null.
                titleDescription = viewModel.getPublishedText(news);
                articleTitle = viewModel.getPublishedText(news);
            } else {
                articleTitle = null;
                titleDescription = null;
            }
        } else {
            articleTitle = null;
            imageVisibility = View.VISIBLE;
            viewModelLoading = null;
            newsImageUrl = null;
            subTitleVisibility = View.VISIBLE;
            newsTitle = null;
            headerHeight = 0;
            viewModelIconColor = 0;
            headerOverlayHeight = 0;
            touchAreaSize = 0;
            titleDescription = null;
            circleColor = 0;
            newsSubTitle = null;
            viewModelHeaderColor = 0;
            hasImageUrl = false;
            newsDescription = null;
        }
        // the circles behind the header buttons are only drawn when there is an image
        boolean showCircles;
        // showCircles ends true only for a non-null, non-empty URL. Null and "" both leave it
        // false, and with it the circle drawables.
        if ((dirtyFlags & 0x2000L) != 0) {
            showCircles = !(newsImageUrl != null ? newsImageUrl.isEmpty() : false);
        } else {
            showCircles = false;
        }
        Drawable circleLeftDrawable;
        Drawable circleRightDrawable;
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasImageUrl) {
                showCircles = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showCircles) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Each circle takes its drawable through its own view's context. When showCircles is
            // false the drawable is null, and setImageDrawable(null) clears the image.
            circleLeftDrawable = showCircles ? AppCompatResources.getDrawable(circleLeft.getContext(), R.drawable.ic_circle) : null;
            circleRightDrawable = showCircles ? AppCompatResources.getDrawable(circleRight.getContext(), R.drawable.ic_circle) : null;
        } else {
            circleRightDrawable = null;
            circleLeftDrawable = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners and the heading flag depend on no variable, so they are set only on the
            // invalidate-all pass. setAccessibilityHeading exists from API 28, hence the SDK
            // check.
            this.headerFocusTarget.setOnClickListener(mCallback2);
            this.imageContainer.setOnClickListener(mCallback1);
            this.circleContainerRight.setOnClickListener(mCallback3);
            if (getBuildSdkInt() >= 28) {
                this.title.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.circleLeft, circleLeftDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.circleRight, circleRightDrawable);
            this.headerImage.setVisibility(imageVisibility);
            HtmlTextViewHelper.setHtmlText(this.description, newsDescription, false, false, null, 0, true);
            this.subTitle.setVisibility(subTitleVisibility);
            HtmlTextViewHelper.setHtmlText(this.subTitle, newsSubTitle, false, false, null, 0, false);
            TextViewBindingAdapter.setText(this.title, newsTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Tints, heights, the header background and the minimum height depend only on the view
            // model. They are refreshed under 0xc and keep their values when only news changes.
            BindingAdapters.setImageTint(this.circleLeft, circleColor, false);
            BindingAdapters.setImageTint(this.circleRight, circleColor, false);
            BindingAdapters.setHeight(this.buttonBar, touchAreaSize);
            BindingAdapters.setImageTint(this.iconLeft, viewModelIconColor, false);
            ViewBindingAdapter.setBackground(this.imageContainer, Converters.convertColorToDrawable(viewModelHeaderColor));
            BindingAdapters.setMinHeight(this.imageContainer, headerHeight);
            BindingAdapters.setImageTint(this.iconRight, viewModelIconColor, false);
            BindingAdapters.setHeight(this.transparentHeaderOverlay, headerOverlayHeight);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // loadImage runs on any change, including 0x1 alone, so a change of the failed-image
            // LiveData reloads the header with the current URL and the same LiveData.
            NewsImageBindings.loadImage(this.headerImage, newsImageUrl, viewModelLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subTitleTitle, articleTitle);
            AccessibilityHelper.setAccessibilityDescription(this.subTitleTitle, titleDescription, false, null);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 1 is imageContainer, 2 is
        // headerFocusTarget, 3 is circleContainerRight. Clicks are dropped while viewModel is
        // null, and news is passed on even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                News news = this.news;
                NewsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onImageClick(news);
                }
                break;
            }
            case 2: {
                NewsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resetScreen();
                }
                break;
            }
            case 3: {
                News news = this.news;
                NewsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClick(news);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel.loading, 0x2 news, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
