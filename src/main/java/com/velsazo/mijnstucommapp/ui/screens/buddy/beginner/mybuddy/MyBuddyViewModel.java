/*
 * Backs the screen that shows a beginner's assigned buddy. The fragment pushes a Buddy in through
 * setSelectedBuddy, and getDetailItems, getEmailAvailable and getTelephoneAvailable each map that
 * one MediatorLiveData into a derived value. The contact actions turn the buddy's profile into an
 * avatar drawable, a WhatsApp link in a custom tab, an email intent or a route to the full-screen
 * image. Reporting runs as a chain: showReportDialog opens a modal whose positive action calls
 * reportBuddy, which adds the repository's update LiveData as a source of selectedBuddy, so
 * onReportResult handles each emission. Whether the Buddy destination sits in the More menu is
 * read once in the constructor, and it decides both where openMoreMenu leads and how a successful
 * report leaves the screen.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.enums.Status;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;
import app.repository.BuddyRepository;
import app.ui.GenericDetailItem;
import app.ui.NavigationViewModel;
import app.util.FontProvider;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import com.amulyakhare.textdrawable.TextDrawable;
import ui.state.Resource;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MyBuddyViewModel extends NavigationViewModel {
    private final BuddyRepository buddyRepository;
    private final IntentUtils commonIntentsUtils;
    private final ConfigProviderMenuItems menuItemsConfig;
    /**
     * Holds the buddy being shown. It is a MediatorLiveData so report results can be attached as
     * sources, and those sources only deliver while something observes it, directly or through one
     * of the mapped getters.
     */
    private MediatorLiveData<Buddy> selectedBuddy;
    /**
     * Fixed at construction from the menu config and never read again from the config afterwards.
     */
    private final boolean isInMoreMenu;
    /**
     * Becomes true only after a successful report while in the More menu, and nothing resets it
     * here; readers poll it through isReported.
     */
    private boolean reported;
    /** True when the screen is a root screen (not opened from the More menu): no back arrow. */
    public final MutableLiveData<Boolean> isTopLevel;

    public MyBuddyViewModel(BuddyRepository buddyRepository, IntentUtils commonIntentsUtils) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(buddyRepository, "buddyRepository");
        Intrinsics.checkNotNullParameter(commonIntentsUtils, "commonIntentsUtils");
        this.buddyRepository = buddyRepository;
        this.commonIntentsUtils = commonIntentsUtils;
        this.menuItemsConfig = new ConfigProviderMenuItems();
        this.selectedBuddy = new MediatorLiveData();
        this.isInMoreMenu = this.menuItemsConfig.isNavDestinationInMoreMenu(R.id.Buddy);
        // The negation of isInMoreMenu, so the value starts true exactly when the Buddy
        // destination is not listed in the More menu.
        this.isTopLevel = new MutableLiveData<>(!this.isInMoreMenu);
    }

    public final LiveData<List<GenericDetailItem>> getDetailItems() {
        // Each call builds a new mapped LiveData, so callers should observe the instance they get
        // back rather than calling the getter again.
        LiveData<List<GenericDetailItem>> list = Transformations.map(this.selectedBuddy, (v0) -> MyBuddyViewModel.buildDetailItems(v0));
        Intrinsics.checkNotNullExpressionValue(list, "map(buddy) { bud ->\n    …NullOrBlank() }\n        }");
        return list;
    }

    /**
     * Builds the avatar from every uppercase letter of the profile name, in order. For example,
     * "Jan de Vries" gives "JV" and "McDonald" gives "MD". A null or empty name, or a name with no
     * uppercase letters, still produces a drawable, with empty text.
     */
    public final Drawable createAvatarDrawable(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        StringBuilder abbreviation = new StringBuilder();
        CharSequence name = buddy.getProfile().getName();
        if (!(name == null || name.length() == 0)) {
            String name2 = buddy.getProfile().getName();
            if (name2 != null) {
                Iterator iterator = StringsKt.getIndices(name2).iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    if (Character.isUpperCase(name2.charAt(index))) {
                        String upperCaseChar = name2.substring(index, index + 1);
                        Intrinsics.checkNotNullExpressionValue(upperCaseChar, "this as java.lang.String…ing(startIndex, endIndex)");
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        // Uses Locale.ROOT so the result does not depend on the device language.
                        String ret = upperCaseChar.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(ret, "this as java.lang.String).toUpperCase(locale)");
                        abbreviation.append(ret);
                    }
                }
            }
        }
        // Sets up bold Roboto Slab text at the text_drawable_text_size dimension; the text and the
        // default_blue colour are applied in build below.
        TextDrawable.IShapeBuilder shapeBuilder = TextDrawable.Companion.builder().beginConfig().bold()
                .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                .useFont(FontProvider.getRobotoSlabRegular()).endConfig();
        String string = abbreviation.toString();
        Intrinsics.checkNotNullExpressionValue(string, "abbreviation.toString()");
        return shapeBuilder.build(string, ResourcesUtil.getColorResource(R.color.default_blue));
    }

    public final void openProfileImage(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        String imageUrl = buddy.getProfile().getImageUrl();
        // When the profile has no image URL, no navigation happens and the tap does nothing.
        if (imageUrl != null) {
            NavigationViewModel.navigateToScreen$default(this, R.id.action_MyBuddyFragment_to_FullscreenImage, false, "image_url", imageUrl, 2, null);
        }
    }

    public final void openWhatsApp(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        String telephone = buddy.getProfile().getTelephone();
        // A missing number is treated as an empty string so the length and charAt checks below
        // never see null.
        if (telephone == null) {
            telephone = "";
        }
        String phoneNumber;
        if (telephone.length() < 2 || Intrinsics.areEqual(String.valueOf(telephone.charAt(1)), "0")) {
            phoneNumber = telephone;
        } else {
            phoneNumber = StringsKt.replace(telephone, "0", "31", false);
        }
        // The chosen number is formatted into the whatsapp_url string resource and opened as a web
        // page in a custom tab.
        this.commonIntentsUtils.openWebsiteInCustomTab(ResourcesUtil.getFormattedString(R.string.whatsapp_url, phoneNumber));
    }

    public final void setSelectedBuddy(Buddy selectedBuddy) {
        Intrinsics.checkNotNullParameter(selectedBuddy, "buddy");
        // Setting a new buddy recomputes every derived LiveData that is being observed.
        this.selectedBuddy.setValue(selectedBuddy);
    }

    public final boolean isReported() {
        return this.reported;
    }

    public final void openMoreMenu() {
        // In the More menu this goes up to the root and opens More; otherwise it only fires
        // screenResetEvent.
        if (this.isInMoreMenu) {
            NavigationViewModel.navigateUpToRootAndOpenScreen$default(this, R.id.More, null, null, 6, null);
        } else {
            this.screenResetEvent.sendNull();
        }
    }

    public final boolean isInMoreMenu() {
        return this.isInMoreMenu;
    }

    public final void sendEmail(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        this.commonIntentsUtils.sendEmail(buddy.getProfile().getEmail());
    }

    public final void showReportDialog(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        // The config carries its own positive action and is passed to the ModalDialog destination
        // as the "modal_dialog" argument, so confirming runs onReportConfirmed with this buddy.
        ModalDialogConfig dialogConfig = new ModalDialogConfig();
        dialogConfig.setTitleRes(R.string.my_buddy_report_title);
        dialogConfig.setMessage(ResourcesUtil.getFormattedString(R.string.my_buddy_report_description, buddy.getProfile().getName()));
        dialogConfig.setPositiveButtonRes(R.string.dialog_button_report);
        dialogConfig.setPositiveAction(() -> MyBuddyViewModel.onReportConfirmed(this, buddy));
        dialogConfig.setNegativeButtonRes(R.string.dialog_cancel);
        NavigationViewModel.navigateToScreen$default(this, R.id.ModalDialog, false, "modal_dialog", dialogConfig, 2, null);
    }

    private final void reportBuddy(Buddy buddy) {
        // Attaches the repository call's LiveData as a source of selectedBuddy, so every emission
        // of that call is routed into onReportResult.
        this.selectedBuddy.addSource(this.buddyRepository.updateBuddyDescription(buddy.getId(), "Providing a reason is not supported yet"),
                (result) -> MyBuddyViewModel.onReportResult(this, result));
    }

    public final LiveData<Boolean> getEmailAvailable() {
        // Maps to false when the buddy, its profile or its email is null or the email is empty; it
        // is recalculated on each buddy change.
        LiveData<Boolean> liveData = Transformations.map(this.selectedBuddy, (v0) -> MyBuddyViewModel.hasEmail(v0));
        Intrinsics.checkNotNullExpressionValue(liveData, "map(buddy) { !it?.profile?.email.isNullOrEmpty() }");
        return liveData;
    }

    public final LiveData<Boolean> getTelephoneAvailable() {
        LiveData<Boolean> liveData = Transformations.map(this.selectedBuddy, (v0) -> MyBuddyViewModel.hasTelephone(v0));
        Intrinsics.checkNotNullExpressionValue(liveData, "map(buddy) { !it?.profil…lephone.isNullOrEmpty() }");
        return liveData;
    }

    // Builds the detail rows of the buddy and leaves out those without text
    private static final List buildDetailItems(Buddy bud) {
        // The rows keep a fixed order: education, hobbies, then notes. A null buddy or profile
        // gives all rows a null subtitle, and the filter below then returns an empty list.
        GenericDetailItem[] genericDetailItemArr = new GenericDetailItem[3];
        int i = R.string.my_buddy_list_item_title_education;
        BuddyProfile buddyProfile = bud != null ? bud.getProfile() : null;
        genericDetailItemArr[0] = new GenericDetailItem(i, buddyProfile != null ? buddyProfile.getEducation() : null, R.drawable.ic_course);
        int i2 = R.string.my_buddy_list_item_title_hobbies;
        BuddyProfile buddyProfile2 = bud != null ? bud.getProfile() : null;
        genericDetailItemArr[1] = new GenericDetailItem(i2, buddyProfile2 != null ? buddyProfile2.getHobbies() : null, R.drawable.ic_hobby);
        int i3 = R.string.my_buddy_list_item_title_notes;
        BuddyProfile buddyProfile3 = bud != null ? bud.getProfile() : null;
        genericDetailItemArr[2] = new GenericDetailItem(i3, buddyProfile3 != null ? buddyProfile3.getComments() : null, R.drawable.ic_notes_detail);
        Iterable detailItems = CollectionsKt.listOf(genericDetailItemArr);
        ArrayList destination = new ArrayList();
        for (Object element : detailItems) {
            GenericDetailItem it = (GenericDetailItem) element;
            String subTitle = it.getSubTitle();
            // Drops rows whose text is null or whitespace only. hasEmail and hasTelephone reject
            // only null or empty text.
            if (!(subTitle == null || StringsKt.isBlank(subTitle))) {
                destination.add(element);
            }
        }
        return destination;
    }

    private static final void onReportConfirmed(MyBuddyViewModel this$0, Buddy $buddy) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($buddy, "$buddy");
        this$0.reportBuddy($buddy);
    }

    /**
     * On success, in the More menu, it sets reported and fires screenResetEvent; elsewhere it
     * navigates to the Buddy destination. Either way it then clears the buddy and posts the
     * success message. It treats only status RESPONSE as a failure, and any other unsuccessful
     * emission is ignored.
     */
    private static final void onReportResult(MyBuddyViewModel this$0, Resource it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.isSuccess()) {
            if (this$0.isInMoreMenu) {
                this$0.reported = true;
                this$0.screenResetEvent.sendNull();
            } else {
                NavigationViewModel.navigateToScreen$default(this$0, R.id.Buddy, true, null, null, 12, null);
            }
            // Clearing the buddy makes getDetailItems emit an empty list and both availability
            // values emit false.
            this$0.selectedBuddy.setValue(null);
            // Posts the string resource id of the success message on pageIndexEvent.
            this$0.pageIndexEvent.setValue(R.string.my_buddy_reported_successfully);
        } else if (it.status == Status.RESPONSE) {
            this$0.pageIndexEvent.setValue(R.string.error_occurred);
        }
    }

    private static final Boolean hasEmail(Buddy buddy) {
        BuddyProfile profile;
        CharSequence email;
        if (buddy != null && (profile = buddy.getProfile()) != null) {
            email = profile.getEmail();
        } else {
            email = null;
        }
        // True only for a non-null, non-empty email; an address of only spaces still counts as
        // present.
        return !(email == null || email.length() == 0);
    }

    private static final Boolean hasTelephone(Buddy buddy) {
        BuddyProfile profile;
        CharSequence telephone;
        if (buddy != null && (profile = buddy.getProfile()) != null) {
            telephone = profile.getTelephone();
        } else {
            telephone = null;
        }
        // Same rule as hasEmail, applied to the telephone number.
        return !(telephone == null || telephone.length() == 0);
    }
}
