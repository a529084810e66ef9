/*
 * Supplies the contacts screen with its data and state. Each load adds the repository's Resource
 * LiveData as a source of a MediatorLiveData. Each result splits the contacts into "person" and
 * "department" groups and publishes them as one map. The screen state is derived from that map
 * together with the loading, failure and app-visibility flags: the empty message, placeholder
 * type, list emptiness and loading state. The view model also builds letter avatars and launches
 * email or phone intents. The constructor starts a non-forced load, and onCleared removes the
 * forever-observer it registers. resetPlaceHolder forces a reload, and onSplashFinished loads
 * again without forcing.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.models.contacts.ContactType;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.contacts.ContactsOverviewCombiner;

import kotlin.text.StringsKt;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import app.repository.ContactRepository;

import ui.state.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.FontProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsOverviewViewModel extends NavigationViewModel {
    public static final Companion Companion = new Companion(null);
    private final IntentUtils intentUtils;
    /**
     * Receives the grouped map; contacts is this same object exposed with the read-only LiveData
     * type.
     */
    private final MediatorLiveData<Map<String, List<Contact>>> contactsSource;
    private final LiveData<Map<String, List<Contact>>> contacts;
    /**
     * Kept in a field so onCleared can remove exactly the instance passed to observeForever.
     */
    private final Observer<Map<String, List<Contact>>> contactsObserver;
    private final ContactRepository contactsRepository;
    /**
     * Starts false and is rewritten on every load result, success or not.
     */
    private final MutableLiveData<Boolean> loadFailed;

    public ContactsOverviewViewModel(IntentUtils intentUtils) {
        Intrinsics.checkNotNullParameter(intentUtils, "commonIntentsUtils");
        this.intentUtils = intentUtils;
        this.contactsSource = new MediatorLiveData<>();
        this.contacts = this.contactsSource;
        this.contactsObserver = map -> updateHasContacts(this, map);
        this.contactsRepository = new ContactRepository();
        this.loadFailed = new MutableLiveData<>(Boolean.FALSE);
        loadContacts(false);
        // Registering after the load has started loses nothing, because LiveData hands a new
        // observer the latest value it already holds.
        this.contacts.observeForever(this.contactsObserver);
    }

    /**
     * The checks run in order. No app visibility with an empty or null map means no internet;
     * otherwise a failure means data could not be retrieved; otherwise no data was found. For
     * example, failed=true, visible=false and a map with one group gives the retrieval message.
     * visible must be non-null.
     */
    private static final int getEmptyPlaceholderRes(Boolean failed, Map map, Boolean visible) {
        Intrinsics.checkNotNull(visible);
        if (!visible && (map == null || map.isEmpty())) {
            return R.string.fragment_my_contacts_placeholder_no_internet;
        }
        if (failed != null && failed.booleanValue()) {
            return R.string.fragment_my_contacts_unable_to_retrieve_data;
        }
        return R.string.fragment_my_contacts_placeholder_no_data_found;
    }

    private final void loadContacts(final boolean forceRefresh) {
        // Loading is flagged before the repository is asked, so the spinner state is set even if a
        // cached result arrives at once.
        this.loadingFlag.setValue(Boolean.TRUE);
        this.contactsSource.addSource(this.contactsRepository.getContacts(forceRefresh), resource -> applyLoadResult(this, resource));
    }

    private static final void applyLoadResult(ContactsOverviewViewModel contactsOverviewViewModel, Resource resource) {
        Map contactsByType;
        Intrinsics.checkNotNullParameter(contactsOverviewViewModel, "this$0");
        Status status = resource.status;
        // Only LOADING keeps the flag on, so both a success and an error clear it.
        contactsOverviewViewModel.loadingFlag.setValue(Boolean.valueOf(status == Status.LOADING));
        // A resource without data, such as an error alone, leaves the previous map in place; only
        // loadFailed changes.
        if (resource.hasData()) {
            Object data = resource.getData();
            List persons = null;
            if (data != null) {
                List<Contact> allContacts = (List) data;
                ArrayList personList = new ArrayList();
                Iterator<Contact> iterator = allContacts.iterator();
                while (iterator.hasNext()) {
                    Contact contact = iterator.next();
                    // The type match is exact and case-sensitive, so contacts of any other type
                    // land in neither group.
                    if (Intrinsics.areEqual(contact.getType(), "person")) {
                        personList.add(contact);
                    }
                }
                persons = personList;
            }
            if (persons == null) {
                persons = CollectionsKt.emptyList();
            }
            Object departmentData = resource.getData();
            List departments = null;
            if (departmentData != null) {
                List<Contact> allContacts = (List) departmentData;
                ArrayList departmentList = new ArrayList();
                Iterator<Contact> iterator = allContacts.iterator();
                while (iterator.hasNext()) {
                    Contact contact = iterator.next();
                    if (Intrinsics.areEqual(contact.getType(), "department")) {
                        departmentList.add(contact);
                    }
                }
                departments = departmentList;
            }
            if (departments == null) {
                departments = CollectionsKt.emptyList();
            }
            // Only a group with contacts gets a key, e.g. three persons and no departments gives
            // {"person": [3 items]}; with both groups empty the map is empty.
            contactsByType = new LinkedHashMap();
            if (!persons.isEmpty()) {
                contactsByType.put("person", persons);
            }
            if (!departments.isEmpty()) {
                contactsByType.put("department", departments);
            }
            contactsOverviewViewModel.contactsSource.setValue(contactsByType);
        }
        // This runs for every resource, so a later successful result resets a failure back to
        // false.
        contactsOverviewViewModel.loadFailed.setValue(Boolean.valueOf(resource.hasError()));
    }

    /**
     * With isAppNotVisible() true and a null or empty map, the result is NO_INTERNET. An empty map
     * alone gives NO_DATA, and any non-empty map gives DONT_SHOW.
     */
    private static final PlaceholderType resolvePlaceholderType(ContactsOverviewViewModel contactsOverviewViewModel, Map map, Boolean visible) {
        Intrinsics.checkNotNullParameter(contactsOverviewViewModel, "this$0");
        boolean isAppNotVisible = contactsOverviewViewModel.isAppNotVisible();
        boolean empty = map == null || map.isEmpty();
        if (isAppNotVisible && empty) {
            return PlaceholderType.NO_INTERNET;
        }
        return empty ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    /**
     * An abbreviation of 1 to 3 characters is used as is, and a longer one is cut to its first 3,
     * so "ABCDE" gives "ABC". Without an abbreviation, the text is the upper-cased first letter of
     * the name plus every uppercase character in it, the first included again. "Jan de Vries"
     * gives "J", then "J" at 0 and "V" at 7, so "JJV". An empty name and no abbreviation give
     * empty text.
     */
    public final Drawable createAvatarDrawable(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        StringBuilder contactAbbreviation = new StringBuilder();
        if (contact.getAbbreviation() == null || (contact.getAbbreviation().length() <= 0)) {
            if ((contact.getName().length() > 0) == true) {
                String firstLetter = contact.getName().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String upperCase = firstLetter.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                contactAbbreviation = new StringBuilder(upperCase);
                String name = contact.getName();
                int length = name.length();
                for (int i = 0; i < length; i++) {
                    if (Character.isUpperCase(name.charAt(i))) {
                        String capital = contact.getName().substring(i, i + 1);
                        Intrinsics.checkNotNullExpressionValue(capital, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        contactAbbreviation.append(capital);
                    }
                }
            }
        } else if (contact.getAbbreviation().length() > 3) {
            String shortened = contact.getAbbreviation().substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            contactAbbreviation = new StringBuilder(shortened);
        } else if ((contact.getAbbreviation().length() > 0) == true) {
            contactAbbreviation = new StringBuilder(contact.getAbbreviation());
        }
        // Bold text sized from a dimension resource, in Roboto Slab, drawn on the default blue
        // colour.
        com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder drawableBuilder = com.amulyakhare.textdrawable.TextDrawable.Companion.builder().beginConfig().bold().fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size)).useFont(FontProvider.getRobotoSlabRegular()).endConfig();
        String text = contactAbbreviation.toString();
        Intrinsics.checkNotNullExpressionValue(text, "contactAbbreviation.toString()");
        return drawableBuilder.build(text, ResourcesUtil.getColorResource(R.color.default_blue));
    }

    public final void openEmails(List<ContactType> list) {
        Intrinsics.checkNotNullParameter(list, "contactTypes");
        // Every matching entry launches its own intent, so two email entries mean two sendEmail
        // calls; phones below work the same way.
        for (ContactType contactType : list) {
            if (typeNameMatches(contactType, "email")) {
                this.intentUtils.sendEmail(contactType.getValue());
            }
        }
    }

    public final void openPhones(List<ContactType> list) {
        Intrinsics.checkNotNullParameter(list, "contactTypes");
        for (ContactType contactType : list) {
            if (typeNameMatches(contactType, "phone")) {
                this.intentUtils.openPhoneDialer(contactType.getValue());
            }
        }
    }

    public final boolean hasEmailType(List<ContactType> list) {
        boolean found = false;
        Intrinsics.checkNotNullParameter(list, "contactTypes");
        List<ContactType> types = list;
        // An empty list returns false at once; otherwise the scan stops at the first entry named
        // "email".
        if ((types instanceof Collection) && types.isEmpty()) {
            return false;
        }
        Iterator iterator = types.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (typeNameMatches((ContactType) iterator.next(), "email")) {
                found = true;
                break;
            }
        }
        return found;
    }

    public final boolean hasPhoneType(List<ContactType> list) {
        boolean found = false;
        Intrinsics.checkNotNullParameter(list, "contactTypes");
        List<ContactType> types = list;
        if ((types instanceof Collection) && types.isEmpty()) {
            return false;
        }
        Iterator iterator = types.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (typeNameMatches((ContactType) iterator.next(), "phone")) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    public void resetPlaceHolder() {
        // The placeholder flag is raised before the forced reload starts.
        this.placeHolderFlag.setValue(Boolean.TRUE);
        loadContacts(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this the forever-observer would keep the mediator pointing at this view model
        // after it is cleared.
        this.contactsSource.removeObserver(this.contactsObserver);
    }

    private static final Boolean isEmptyMap(Map items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return Boolean.valueOf(items.isEmpty());
    }

    private static final void updateHasContacts(ContactsOverviewViewModel contactsOverviewViewModel, Map map) {
        Intrinsics.checkNotNullParameter(contactsOverviewViewModel, "this$0");
        Intrinsics.checkNotNullParameter(map, "content");
        contactsOverviewViewModel.hasError.setValue(Boolean.valueOf(!map.isEmpty()));
    }

    private final boolean typeNameMatches(ContactType contactType, String typeName) {
        // Null-safe and case-sensitive: a type named "Email" does not match "email".
        return StringsKt.equals(contactType.getName(), typeName, false);
    }

    // Public entry to the private placeholder resolver, used by the placeholder combiner.
    public static PlaceholderType placeholderTypeFor(ContactsOverviewViewModel model, Map map, Boolean visible) {
        return resolvePlaceholderType(model, map, visible);
    }

    public final LiveData<Boolean> isListEmpty() {
        // Each call creates a new mapped LiveData that is true while the grouped map is empty.
        LiveData<Boolean> listEmpty = Transformations.map(this.contactsSource, map -> isEmptyMap(map));
        Intrinsics.checkNotNullExpressionValue(listEmpty, "map(_contactList) { item\u2026ny>> -> items.isEmpty() }");
        return listEmpty;
    }

    public final LiveData<Map<String, List<Contact>>> getContacts() {
        return this.contacts;
    }

    public final LiveData<Integer> getEmptyMessageRes() {
        // The message resource is computed by getEmptyPlaceholderRes from the failure flag, the
        // current map and appVisible.
        return LiveDataCombineKt.combine3(this.loadFailed, this.contactsSource, this.appVisible,
                (failed, map, visible) -> getEmptyPlaceholderRes(failed, map, visible));
    }

    public final int getCardTitleRes(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any type other than "person" gets the department title.
        return Intrinsics.areEqual(type, "person") ? R.string.contacts_card_persons_title : R.string.contacts_card_department_title;
    }

    public final boolean isDepartment(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        return Intrinsics.areEqual(contact.getType(), "department");
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        // The combiner turns the map and the appVisible flag into a PlaceholderType.
        return LiveDataCombineKt.combine(this.contactsSource, this.appVisible, new ContactsOverviewCombiner(this));
    }

    public final boolean isHiddenContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        // Contacts with an empty name and all departments are hidden, whatever else they hold.
        return (contact.getName().length() == 0) || isDepartment(contact);
    }

    /**
     * Holds no members; it only exists as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onSplashFinished() {
        // Each call adds another repository source to the mediator, alongside the one added by the
        // constructor.
        loadContacts(false);
    }

    /** The placeholder shows when asked for and nothing is loading. */
    public LiveData<Boolean> getPlaceHolderState(boolean show) {
        // show is fixed when this is called; only loadingFlag changes produce new values.
        // show=true while loading gives false.
        return Transformations.map(loadingFlag, loading -> show && !Boolean.TRUE.equals(loading));
    }

    /** Loading while there are no contacts to show yet. */
    public LiveData<Boolean> getScreenState(Map<String, List<Contact>> contacts) {
        // The map is the one passed in at call time; only loadingFlag changes re-evaluate, so true
        // means loading with an empty or null map.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (contacts == null || contacts.isEmpty()));
    }
}
