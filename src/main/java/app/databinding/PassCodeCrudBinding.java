/*
 * Abstract binding for the pass-code editing layout. It holds the header, the code input and its
 * container, four action icons, a card, top and bottom keypad rows, a footer, a divider and a hint
 * text. It also keeps protected slots for the pass-code view model and an EventHandler named
 * passCode. Only the handler has an abstract setter, so a subclass decides how it reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.passcode.passcode_crud.PassCodeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import events.EventHandler;

public abstract class PassCodeCrudBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CustomHeader header;
    public final EditText codeInput;
    public final ImageView copyIcon;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final ImageView saveIcon;
    public final LinearLayout codeContainer;
    public final LinearLayout keypadBottom;
    public final LinearLayout keypadTop;
    public final RelativeLayout footer;
    public final View divider;
    public final TextView hintText;

    protected PassCodeViewModel viewModel;

    /**
     * Assigned through setPassCode; the view model slot above has no setter in this class.
     */
    protected EventHandler passCode;

    /**
     * The input argument becomes codeInput. Four ImageViews arrive as edit, delete, save, copy,
     * and two LinearLayouts as keypadTop then keypadBottom, so argument order decides which view
     * each field points at.
     */
    protected PassCodeCrudBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomHeader header, EditText input, LinearLayout codeContainer, ImageView editIcon, ImageView deleteIcon, ImageView saveIcon, ImageView copyIcon, CardView cardView, LinearLayout keypadTop, LinearLayout keypadBottom, RelativeLayout footer, View divider, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.codeInput = input;
        this.codeContainer = codeContainer;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.saveIcon = saveIcon;
        this.copyIcon = copyIcon;
        this.cardView = cardView;
        this.keypadTop = keypadTop;
        this.keypadBottom = keypadBottom;
        this.footer = footer;
        this.divider = divider;
        this.hintText = hintText;
    }

    public abstract void setPassCode(EventHandler passCode);
}
