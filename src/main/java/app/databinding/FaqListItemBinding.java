/*
 * Declares the binding for one FAQ list entry: a card with a divider, an icon, a question and an
 * answer. It also takes three inputs, the content item, the FAQ view model and a toggle Runnable,
 * which subclasses receive through the abstract setters. The inflate methods create the concrete
 * subclass from the faq_list_item layout, and the three-argument form uses the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContentItem;
import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

public abstract class FaqListItemBinding extends ViewDataBinding {
    protected DynamicContentItem item;
    protected FaqViewModel viewModel;
    /**
     * Stored as given by setToggleAction; this class never runs it itself.
     */
    protected Runnable toggleAction;

    // CardView
    public final CardView card;
    // DashDividerLine
    public final DashDividerLine divider;
    // ImageView
    public final ImageView icon;
    // TextView
    public final TextView question;
    // TextView
    public final TextView answer;

    protected FaqListItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , DashDividerLine divider
        , ImageView icon
        , TextView question
        , TextView answer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.divider = divider;
        this.icon = icon;
        this.question = question;
        this.answer = answer;
    }

    public abstract void setItem(DynamicContentItem item);

    public abstract void setViewModel(FaqViewModel viewModel);

    public abstract void setToggleAction(Runnable toggleAction);

    public static FaqListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FaqListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on faq_list_item being a data-binding layout whose generated binding
        // extends this class, because inflateInternal returns the generic ViewDataBinding type.
        return (FaqListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.faq_list_item, root, attachToRoot, component);
    }
}
