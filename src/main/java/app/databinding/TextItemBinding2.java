/*
 * Fills a row made of an image, a title and a description from a GenericDetailItem. setItem stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings reads every item getter once and
 * decides, for each text, whether it comes from a string resource id or from the item. It also
 * decides whether the description goes to the HTML helper, then applies all values together. No
 * LiveData is observed, so changes inside the item show only after setItem or invalidateAll.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.GenericDetailItem;
import app.ui.bindings.BindingAdapters;
import app.ui.bindings.HtmlTextViewHelper;

public class TextItemBinding2 extends GenericDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root LinearLayout is 0, the image 1, the title 2 and the description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so invalidating sets up every view exactly as a new
                // item would.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((GenericDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GenericDetailItem item) {
        this.item = item;
        synchronized(this) {
            // 0x1 is the only variable bit, and it falls inside the 0x3 mask that gates every view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GenericDetailItem item = this.item;
        int itemAutoLink;
        int itemResolveIconColor;
        boolean itemFormatHtml;
        boolean hasTitleId;
        boolean hasSubTitleId;
        int itemImgRes;
        int itemSubTitleId;
        int itemTitleId;
        boolean hasImage;

        // A null item reads as all zeros and false. That hides the image and picks the item-title
        // branch, which itself yields null because the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemAutoLink = item.getAutoLink();
                    itemResolveIconColor = item.resolveIconColor();
                    itemImgRes = item.getImgRes();
                    itemSubTitleId = item.getSubTitleId();
                    itemTitleId = item.getTitleId();
                    itemFormatHtml = item.getFormatHtml();
                } else {
                    itemAutoLink = 0;
                    itemResolveIconColor = 0;
                    itemImgRes = 0;
                    itemSubTitleId = 0;
                    itemTitleId = 0;
                    itemFormatHtml = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFormatHtml) {
                        // Branch bits record which text source is needed: 0x4 or 0x8 for plain or
                        // HTML, 0x10 or 0x20 for the subtitle from the item or from a resource,
                        // 0x40 or 0x80 for the title from the item or from a resource. The reads
                        // below fetch only the sources whose bit is set.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                hasImage = itemImgRes != 0;
                hasSubTitleId = itemSubTitleId != 0;
                hasTitleId = itemTitleId != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSubTitleId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitleId) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            itemSubTitleId = 0;
            itemTitleId = 0;
            itemAutoLink = 0;
            itemResolveIconColor = 0;
            itemImgRes = 0;
            hasTitleId = false;
            itemFormatHtml = false;
            hasSubTitleId = false;
            hasImage = false;
        }
        // texts are only read for the branch that is selected by the flags above
        String itemTitle = (dirtyFlags & 0x40L) != 0 && item != null ? item.getTitle() : null;
        // getString is called only for a non-zero id (bits 0x20 and 0x80), since 0 names no
        // resource. For example, titleId 0 falls back to item.getTitle().
        String subTitleString = (dirtyFlags & 0x20L) != 0 ? getRoot().getContext().getString(itemSubTitleId) : null;
        String titleString = (dirtyFlags & 0x80L) != 0 ? getRoot().getContext().getString(itemTitleId) : null;
        String itemSubTitle;
        // The item subtitle is read when it is the description source (0x10) or the HTML source
        // (0x8). For example, with a subtitle resource and formatHtml true, setText shows the
        // resource text while the HTML helper gets the item subtitle.
        if ((dirtyFlags & 0x18L) != 0 && item != null) {
            itemSubTitle = item.getSubTitle();
        } else {
            itemSubTitle = null;
        }
        String htmlText = null;
        String descriptionText;
        String titleText;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemFormatHtml) {
                htmlText = itemSubTitle;
            }
            descriptionText = hasSubTitleId ? subTitleString : itemSubTitle;
            titleText = hasTitleId ? titleString : itemTitle;
        } else {
            descriptionText = null;
            titleText = null;
            htmlText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The auto-link mask is set before setText because TextView applies it when text is
            // set. Plain text goes in first, then HtmlTextViewHelper receives htmlText, which is
            // null unless formatHtml is true.
            this.descriptionView.setAutoLinkMask(itemAutoLink);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            HtmlTextViewHelper.setHtmlText(this.descriptionView, htmlText, false, false, null, 0, false);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // The image is shown only for a non-zero drawable resource, and its resource and tint
            // are applied in either case.
            BindingAdapters.setVisible(this.imageView, hasImage);
            BindingAdapters.setImageRes(this.imageView, itemImgRes);
            BindingAdapters.setImageTint(this.imageView, itemResolveIconColor, false);
        }
    }
    // dirty flag: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
