/*
 * Holds final references to the contact-me screen's views and to its three included step bindings,
 * plus the bindable TalentContactMeViewModel. A concrete subclass maps the layout and passes
 * everything to the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Base of the binding of talent_detail_contact_me_activity: the contact form with its three
 * included steps (mail, phone, whatsapp), the consent switch and the send button. Fields found by
 * id are named after the id.
 */
public abstract class TalentDetailContactMeBinding extends ViewDataBinding {
    public final Button button;
    public final CustomHeader header;
    public final TextInputLayout contactTypeInputLayout;
    /**
     * The three step bindings have distinct classes, so code must reach each one through its own
     * type rather than a shared one.
     */
    public final TalentContactMeBinding emailContact;
    /**
     * TalentDetailContactMePhoneBinding is one concrete form of this type.
     */
    public final TalentContactMeBinding2 phoneContact;
    public final TalentContactMeBinding3 whatsAppContact;
    public final DashDividerLine ivDottedLineUnder;
    public final NestedScrollViewWithTransparentHeader nsvwthTalentDetailNestedScrollview;
    public final RelativeLayout layoutRoot;
    public final ConstraintLayout constraintRoot;
    public final TextView shareSubtitle;
    public final SwitchCompat switchView;
    public final TextView shareTitle;
    /**
     * Typed as a plain View, so any kind of view in the layout satisfies its cast.
     */
    public final View headerSpacer;
    public final TextView tvTalentCallMeExplanation;

    @Bindable
    protected TalentContactMeViewModel viewModel;

    /**
     * Parameter names differ from field names: contactDropdownLayout is stored as
     * contactTypeInputLayout, and mailBinding, phoneBinding and whatsappBinding become
     * emailContact, phoneContact and whatsAppContact.
     */
    protected TalentDetailContactMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, CustomHeader header, TextInputLayout contactDropdownLayout,
        TalentContactMeBinding mailBinding, TalentContactMeBinding2 phoneBinding,
        TalentContactMeBinding3 whatsappBinding, DashDividerLine ivDottedLineUnder,
        NestedScrollViewWithTransparentHeader nsvwthTalentDetailNestedScrollview, RelativeLayout layoutRoot,
        ConstraintLayout constraintRoot, TextView shareSubtitle, SwitchCompat switchView, TextView shareTitle,
        View headerSpacer, TextView tvTalentCallMeExplanation) {
        // Only assigns; nothing in this class calls into the views or the nested bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.header = header;
        this.contactTypeInputLayout = contactDropdownLayout;
        this.emailContact = mailBinding;
        this.phoneContact = phoneBinding;
        this.whatsAppContact = whatsappBinding;
        this.ivDottedLineUnder = ivDottedLineUnder;
        this.nsvwthTalentDetailNestedScrollview = nsvwthTalentDetailNestedScrollview;
        this.layoutRoot = layoutRoot;
        this.constraintRoot = constraintRoot;
        this.shareSubtitle = shareSubtitle;
        this.switchView = switchView;
        this.shareTitle = shareTitle;
        this.headerSpacer = headerSpacer;
        this.tvTalentCallMeExplanation = tvTalentCallMeExplanation;
    }
}
