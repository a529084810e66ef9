/*
 * Declares the seven shared views of an issue detail layout, plus the issue and detail view model
 * fields that a subclass fills and binds. The constructor only stores the views it is handed.
 * setIssue is left abstract, and getIssue returns whatever the subclass last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.detail.TorvaLinDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;

/**
 * Abstract binding for one student support issue card.
 */
public abstract class StudentSupportDetailBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    public final android.widget.LinearLayout layout;
    public final DashDividerLine divider;
    public final android.widget.ImageView icon;
    public final android.view.View separator;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    /**
     * Written by setIssue in the subclass and read back by getIssue; it stays null until an issue
     * is set.
     */
    protected Issue mIssue;
    /**
     * No setter is declared here; StudentSupportDetailBinding2 assigns it and uses it for status,
     * date and click handling.
     */
    protected TorvaLinDetailViewModel mViewModel;

    protected StudentSupportDetailBinding(Object component, View root, int fieldCount
            , androidx.cardview.widget.CardView card, android.widget.LinearLayout layout, DashDividerLine divider, android.widget.ImageView icon, android.view.View separator, android.widget.TextView title, android.widget.TextView subtitle
    ) {
        super(component, root, fieldCount);
        this.card = card;
        this.layout = layout;
        this.divider = divider;
        this.icon = icon;
        this.separator = separator;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Subclasses store the issue and request a rebind.
     */
    public abstract void setIssue(Issue issue);

    public Issue getIssue() {
        return mIssue;
    }

}
