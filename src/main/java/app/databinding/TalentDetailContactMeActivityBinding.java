/*
 * Binds the talent contact-me screen to a TalentContactMeViewModel. The screen has a submit
 * button, a share-data switch, a contact-type dropdown, a header, a placeholder card and three
 * included contact views, and the contact-type index picks which one of those three is shown.
 * Setters, LiveData change callbacks and invalidateAll only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * bits are set. LiveData sources are registered again by local id on each pass, so their later
 * changes come back through onFieldChange as new bits, while the dropdown text, the switch and the
 * button click write into or call the view model.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.callback.BindingCheckedListener;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DashDividerLine;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class TalentDetailContactMeActivityBinding extends TalentDetailContactMeBinding
        implements RunnableCallback.Listener, BindingCheckedListener.CheckedHandler, ClickCallback.Listener {

    /**
     * Slot layout for the 20-entry bindings array: the root in slot 0 includes the placeholder
     * card into slot 10, and the container in slot 4 includes the WhatsApp, mail and phone layouts
     * into slots 11, 12 and 13.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                20);
        INCLUDES.setIncludes(0,
                new String[]{"card_placeholder_full_screen"},
                new int[]{10},
                new int[]{com.velsazo.fontys.R.layout.card_placeholder_full_screen});
        INCLUDES.setIncludes(4,
                new String[]{"talent_detail_contact_me_whatsapp", "talent_detail_contact_me_mail", "talent_detail_contact_me_phone"},
                new int[]{11, 12, 13},
                new int[]{com.velsazo.fontys.R.layout.talent_detail_contact_me_whatsapp, com.velsazo.fontys.R.layout.talent_detail_contact_me_mail, com.velsazo.fontys.R.layout.talent_detail_contact_me_phone});
        // Views found only by their id, with no bound value, go into slots 14 to 19 of the
        // bindings array, and the private constructor reads them back from those slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.nsvwth_talent_detail_nested_scrollview, 14);
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.tv_talent_call_me_explanation, 15);
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.iv_dotted_line_under, 16);
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.contact_dropdown, 17);
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.share_title, 18);
        VIEWS_WITH_IDS.put(com.velsazo.fontys.R.id.share_subtitle, 19);
    }
    // Writes the dropdown text back into the view model's selected contact type
    private androidx.databinding.InverseBindingListener contactDropdownListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and drops the edit if the view model or its
            // selected-type LiveData is absent. Setting the value comes back through
            // onChangeSelectedContactType as bit 0x8, which makes executeBindings write the text
            // into the dropdown again.
            String contactDropdownText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactDropdown);
            TalentContactMeViewModel viewModel = TalentDetailContactMeActivityBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> selectedContactType = viewModel.getSelectedContactType();
                if (selectedContactType != null) {
                    selectedContactType.setValue(contactDropdownText);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 mail, 0x2 submit-enabled, 0x4 share consent, 0x8 selected contact
     * type, 0x10 phone, 0x20 placeholder type, 0x40 WhatsApp, 0x80 contact-type index, 0x100 view
     * model, 0x200 full rebind. The start value -1 marks everything pending, and later reads and
     * writes happen under synchronized (this).
     */
    private long dirtyFlags = -1L;
    private final PlaceholderCardBinding placeholderBinding;
    private final CardView contentCard;
    private final LinearLayout container;
    private final ImageView headerImage;
    private final AutoCompleteTextView contactDropdown;
    private final Runnable backRunnable;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private final View.OnClickListener clickListener;

    public TalentDetailContactMeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 20-slot array using INCLUDES and VIEWS_WITH_IDS, then
        // passes it to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings, so the next pass recomputes
            // all values and also runs the one-time listener and resource setup. The included
            // bindings are invalidated as well, since they bind at the end of the same pass.
            dirtyFlags = 0x200L;
        }
        placeholderBinding.invalidateAll();
        whatsAppContact.invalidateAll();
        emailContact.invalidateAll();
        phoneContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has unprocessed bits or any of the four
            // included bindings does, and the checks stop at the first true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        if (whatsAppContact.hasPendingBindings()) {
            return true;
        }
        if (emailContact.hasPendingBindings()) {
            return true;
        }
        if (phoneContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner _lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this screen.
        super.setLifecycleOwner(_lifecycleOwner);
        placeholderBinding.setLifecycleOwner(_lifecycleOwner);
        whatsAppContact.setLifecycleOwner(_lifecycleOwner);
        emailContact.setLifecycleOwner(_lifecycleOwner);
        phoneContact.setLifecycleOwner(_lifecycleOwner);
    }

    /**
     * Each onChange helper reacts only to fieldId 0, a change of the whole observed object, by
     * setting its own dirty bit and returning true so a rebind is scheduled; any other field id is
     * ignored.
     */
    private boolean onChangeMail(TalentContactMeBinding mail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhone(TalentContactMeBinding2 phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWhatsapp(TalentContactMeBinding3 whatsapp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs only to mask 0x302, so this change refreshes just the submit button's
     * enabled state and tint.
     */
    private boolean onChangeSubmitEnabled(LiveData<Boolean> submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareDataConsent(androidx.lifecycle.MutableLiveData<Boolean> shareDataConsent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactTypeIndex(androidx.lifecycle.MutableLiveData<Integer> contactTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only the dropdown text, through mask 0x308.
     */
    private boolean onChangeSelectedContactType(androidx.lifecycle.MutableLiveData<String> selectedContactType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives mask 0x320, which switches between the placeholder card and the content
     * card.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> placeholderType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids pair with the casts below: 1, 2, 3, 5 and 7 are the LiveData registered in
        // executeBindings, and 0, 4 and 6 are handled as the mail, phone and WhatsApp contact
        // bindings. The unchecked casts depend on that pairing.
        switch (localFieldId) {
            case 0: {
                return onChangeMail((TalentContactMeBinding) object, fieldId);
            }
            case 1: {
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeShareDataConsent((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeSelectedContactType((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangePhone((TalentContactMeBinding2) object, fieldId);
            }
            case 5: {
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            }
            case 6: {
                return onChangeWhatsapp((TalentContactMeBinding3) object, fieldId);
            }
            case 7: {
                return onChangeContactTypeIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((TalentContactMeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TalentContactMeViewModel viewModel) {
        // Bit 0x100 is part of every per-value mask but not the one-time setup mask 0x200. A new
        // view model therefore refreshes all derived values and LiveData registrations without
        // attaching the listeners again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TalentContactMeViewModel viewModel = this.viewModel;
        boolean submitEnabled;
        int submitColor;
        boolean shareDataConsent;
        int headerOverlayHeight;
        int headerTint;
        String selectedContactType;
        int placeholderVisibility;
        int contentVisibility;
        boolean socialMediaSelected;
        int contactTypeIndex;
        int whatsappVisibility;
        int phoneVisibility;
        int mailVisibility;

        // 0x3ae covers every source bit that feeds a computed value (0x2, 0x4, 0x8, 0x20, 0x80,
        // 0x100, 0x200). When none of them is set, all locals keep their defaults and the view
        // blocks below that use them are skipped.
        if ((dirtyFlags & 0x3aeL) != 0L) {
            long submitFlags = dirtyFlags & 0x302L;
            if (submitFlags != 0L) {
                LiveData<Boolean> submitEnabledData;
                if (viewModel != null) {
                    submitEnabledData = viewModel.getSubmitEnabled();
                } else {
                    submitEnabledData = null;
                }
                // Registering again under local id 1 moves observation to the current LiveData, or
                // drops it when there is no view model, so later values arrive as bit 0x2.
                updateLiveDataRegistration(1, submitEnabledData);
                // safeUnbox turns a null LiveData or null value into false, so the button stays
                // disabled and gray until the LiveData holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
                if (submitFlags != 0L) {
                    // The branch-outcome bits set here and below are written only to the local
                    // copy and are never stored back. Of these bits, only 0x8000 is read again,
                    // for the share panel.
                    dirtyFlags |= submitEnabled ? 0x2000000L : 0x1000000L;
                }
                submitColor = ViewDataBinding.getColorFromResource(button, submitEnabled ? com.velsazo.fontys.R.color.default_blue
                    : com.velsazo.fontys.R.color.disabled_gray);
            } else {
                submitEnabled = false;
                submitColor = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData<Boolean> shareDataConsentData;
                if (viewModel != null) {
                    shareDataConsentData = viewModel.getShareDataConsent();
                } else {
                    shareDataConsentData = null;
                }
                updateLiveDataRegistration(2, shareDataConsentData);
                shareDataConsent = ViewDataBinding.safeUnbox(shareDataConsentData != null ? shareDataConsentData.getValue()
                        : null);
            } else {
                shareDataConsent = false;
            }
            // Header overlay height and tint come from plain getters, not LiveData, so they
            // refresh only when the view model is replaced or everything is invalidated. With no
            // view model both stay 0.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                headerOverlayHeight = viewModel.getPixelsRes(com.velsazo.fontys.R.dimen.header_default_transparent_header_overlay);
                headerTint = viewModel.getHeaderBackgroundColor();
            } else {
                headerOverlayHeight = 0;
                headerTint = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<String> selectedContactTypeData;
                if (viewModel != null) {
                    selectedContactTypeData = viewModel.getSelectedContactType();
                } else {
                    selectedContactTypeData = null;
                }
                updateLiveDataRegistration(3, selectedContactTypeData);
                if (selectedContactTypeData != null) {
                    selectedContactType = selectedContactTypeData.getValue();
                } else {
                    selectedContactType = null;
                }
            } else {
                selectedContactType = null;
            }
            long placeholderFlags = dirtyFlags & 0x320L;
            if (placeholderFlags != 0L) {
                LiveData<PlaceholderType> placeholderTypeData;
                if (viewModel != null) {
                    placeholderTypeData = viewModel.getPlaceholderType();
                } else {
                    placeholderTypeData = null;
                }
                updateLiveDataRegistration(5, placeholderTypeData);
                PlaceholderType placeholderType;
                if (placeholderTypeData != null) {
                    placeholderType = placeholderTypeData.getValue();
                } else {
                    placeholderType = null;
                }
                // A null type counts as showing the placeholder: null != DONT_SHOW is true and
                // null == DONT_SHOW is false, so the placeholder gets VISIBLE (0) and the content
                // card GONE (8). Only DONT_SHOW shows the content.
                boolean showPlaceholder = placeholderType != PlaceholderType.DONT_SHOW;
                boolean showContent = placeholderType == PlaceholderType.DONT_SHOW;
                if (placeholderFlags != 0L) {
                    dirtyFlags |= showPlaceholder ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    dirtyFlags |= showContent ? 0x2000L : 0x1000L;
                }
                placeholderVisibility = showPlaceholder ? 0 : 8;
                contentVisibility = showContent ? 0 : 8;
            } else {
                placeholderVisibility = 0;
                contentVisibility = 0;
            }
            long contactTypeFlags = dirtyFlags & 0x380L;
            if (contactTypeFlags != 0L) {
                LiveData<Integer> contactTypeIndexData;
                if (viewModel != null) {
                    // The toggle-visibility flag is read on each contact-type change along with
                    // the index, and defaults to false when there is no view model.
                    socialMediaSelected = viewModel.isShareDataToggleVisible();
                    contactTypeIndexData = viewModel.getContactTypeIndex();
                } else {
                    contactTypeIndexData = null;
                    socialMediaSelected = false;
                }
                updateLiveDataRegistration(7, contactTypeIndexData);
                if (contactTypeFlags != 0L) {
                    if (socialMediaSelected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // A null index unboxes to 0, which matches none of the three types, so all three
                // contact views get GONE (8). For example, index 2 shows only the mail view.
                contactTypeIndex = ViewDataBinding.safeUnbox(contactTypeIndexData != null ? contactTypeIndexData.getValue() : null);
                // 1 = phone, 2 = mail, 3 = whatsapp
                boolean whatsappSelected = contactTypeIndex == 3;
                boolean phoneSelected = contactTypeIndex == 1;
                boolean mailSelected = contactTypeIndex == 2;
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= whatsappSelected ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= phoneSelected ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= mailSelected ? 0x20000L : 0x10000L;
                }
                whatsappVisibility = whatsappSelected ? 0 : 8;
                phoneVisibility = phoneSelected ? 0 : 8;
                mailVisibility = mailSelected ? 0 : 8;
            } else {
                contactTypeIndex = 0;
                whatsappVisibility = 0;
                mailVisibility = 0;
                phoneVisibility = 0;
                socialMediaSelected = false;
            }
        } else {
            contactTypeIndex = 0;
            whatsappVisibility = 0;
            submitEnabled = false;
            submitColor = 0;
            mailVisibility = 0;
            selectedContactType = null;
            placeholderVisibility = 0;
            shareDataConsent = false;
            headerOverlayHeight = 0;
            contentVisibility = 0;
            phoneVisibility = 0;
            headerTint = 0;
            socialMediaSelected = false;
        }
        // 0x8000 is set only when the toggle flag was true in the block above. The share panel is
        // therefore visible only when that flag is true and the index is not -1. Example: flag
        // true with index 0 gives VISIBLE (0), while index -1 or flag false gives GONE (8).
        boolean shareVisible = (dirtyFlags & 0x8000L) != 0L && contactTypeIndex != -1;
        long shareFlags = dirtyFlags & 0x380L;
        int shareVisibility;
        if (shareFlags != 0L) {
            if (!socialMediaSelected) {
                shareVisible = false;
            }
            if (shareFlags != 0L) {
                dirtyFlags |= shareVisible ? 0x80000L : 0x40000L;
            }
            shareVisibility = shareVisible ? 0 : 8;
        } else {
            shareVisibility = 0;
        }

        // Enabled state and tint change together. Tint lists exist only from API 21, so older
        // devices get only the enabled state.
        if ((dirtyFlags & 0x302L) != 0L) {
            button.setEnabled(submitEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitColor));
            }
        }
        // Runs only on a full rebind (0x200), never on a view-model swap. It attaches the click,
        // back-icon and switch listeners and the inverse text watcher for the dropdown, sets the
        // fixed placeholder icon and text, and sets input type 0 (TYPE_NULL) so the dropdown takes
        // no typed text.
        if ((dirtyFlags & 0x200L) != 0L) {
            button.setOnClickListener(clickListener);
            CustomHeader.bindLeftIconClickRunnable(header, backRunnable);
            CustomHeader.bindLeftIconDescription(header, com.velsazo.fontys.R.string.access_content_description_icon_back);
            placeholderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),
                    com.velsazo.fontys.R.drawable.ic_talent));
            placeholderBinding.setText(getRoot().getResources().getString(
                    com.velsazo.fontys.R.string.jobs_detail_empty_state_no_internet));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(contactDropdown, null, null, null, contactDropdownListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(switchView, checkedChangeListener, null);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                contactDropdown.setInputType(0);
            }
        }
        // The three contact visibilities come from mutually exclusive index checks, so at most one
        // contact view is visible, and the share panel updates in the same step.
        if ((dirtyFlags & 0x380L) != 0L) {
            emailContact.getRoot().setVisibility(mailVisibility);
            phoneContact.getRoot().setVisibility(phoneVisibility);
            whatsAppContact.getRoot().setVisibility(whatsappVisibility);
            constraintRoot.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            // The included views get the same view model whenever it changes. Their own pending
            // work runs in the executeBindingsOn calls at the end of this pass.
            emailContact.setViewModel(viewModel);
            phoneContact.setViewModel(viewModel);
            whatsAppContact.setViewModel(viewModel);
            placeholderBinding.setTintColor(headerTint);
            BindingAdapters.setImageTint(headerImage, headerTint, false);
            BindingAdapters.setHeight(headerSpacer, headerOverlayHeight);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            placeholderBinding.getRoot().setVisibility(placeholderVisibility);
            contentCard.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contactDropdown, selectedContactType);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(switchView, shareDataConsent);
        }

        // Included bindings execute last, after they have received the view model and visibilities
        // set above, so their updates land in this same pass.
        ViewDataBinding.executeBindingsOn(placeholderBinding);
        ViewDataBinding.executeBindingsOn(whatsAppContact);
        ViewDataBinding.executeBindingsOn(emailContact);
        ViewDataBinding.executeBindingsOn(phoneContact);
    }

    @Override
    public final void onActionClick(int sourceId) {
        // The assignment shows the screen's view model is a NavigationViewModel. The source id is
        // ignored, and with no view model the action does nothing.
        NavigationViewModel navigationViewModel = this.viewModel;
        if (navigationViewModel != null) {
            navigationViewModel.resetScreen();
        }
    }

    @Override
    public final void onToggleChanged(int sourceId, CompoundButton button, boolean checked) {
        // Passes the switch state to the view model, dropped when none is bound; the source id and
        // button are not consulted.
        TalentContactMeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setShareDataConsent(checked);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Submit click; nothing happens when no view model is bound.
        TalentContactMeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    private TalentDetailContactMeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids that onFieldChange handles (0 to 7). The casts
        // take views and included bindings from the slot numbers fixed in INCLUDES and
        // VIEWS_WITH_IDS.
        super(bindingComponent, root, 8
            , (Button) bindings[9]
            , (CustomHeader) bindings[1]
            , (TextInputLayout) bindings[17]
            , (TalentContactMeBinding) bindings[12]
            , (TalentContactMeBinding2) bindings[13]
            , (TalentContactMeBinding3) bindings[11]
            , (DashDividerLine) bindings[16]
            , (NestedScrollViewWithTransparentHeader) bindings[14]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[19]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[18]
            , (View) bindings[2]
            , (TextView) bindings[15]
            );
        // Clearing a bound view's tag removes the marker that was needed only to find it while
        // mapping.
        this.button.setTag(null);
        this.header.setTag(null);
        // Registering the includes as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(this.emailContact);
        setContainedBinding(this.phoneContact);
        setContainedBinding(this.whatsAppContact);
        this.placeholderBinding = (PlaceholderCardBinding) bindings[10];
        setContainedBinding(this.placeholderBinding);
        this.contentCard = (CardView) bindings[3];
        this.contentCard.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.container.setTag(null);
        this.headerImage = (ImageView) bindings[5];
        this.headerImage.setTag(null);
        this.contactDropdown = (AutoCompleteTextView) bindings[6];
        this.contactDropdown.setTag(null);
        this.layoutRoot.setTag(null);
        this.constraintRoot.setTag(null);
        this.switchView.setTag(null);
        this.headerSpacer.setTag(null);
        setRootTag(root);
        // Callback ids 1, 2 and 3 come back as sourceId. The final invalidateAll schedules the
        // first full pass once every field is set.
        this.backRunnable = new RunnableCallback(this, 1);
        this.checkedChangeListener = new BindingCheckedListener(this, 2);
        this.clickListener = new ClickCallback(this, 3);
        invalidateAll();
    }
}
