/*
 * Backs the beginner buddy screens. It loads the buddy list from BuddyRepository into one
 * MediatorLiveData and the user's selected buddy into another. It derives title and placeholder
 * LiveData by combining these with app visibility. Loading starts in the constructor and runs
 * again when the splash screen finishes or the placeholder is reset; the reset bypasses the cache.
 * Each selected-buddy value goes to a click handler that saves it and navigates to MyBuddy.
 * Connect results and stale buddies open full-screen overlays built from FullscreenAction.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.ui.GenericDetailItem;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import overlay.FullscreenAction;

import app.repository.BuddyRepository;

import buddy.beginner.BuddyBeginnerCombineFunction;
import buddy.beginner.BuddyEligibilityFunction;
import com.amulyakhare.textdrawable.TextDrawable;

import app.util.ErrorReporter;
import app.util.FontProvider;
import app.util.ResourcesUtil;

public final class BuddyBeginnerViewModel extends NavigationViewModel {
    /**
     * Single shared Companion instance, built through the constructor that takes a marker.
     */
    public static final Companion Companion = new Companion(null);
    private final BuddyRepository buddyRepository;
    /**
     * Created directly rather than passed in, and read only once, to set isInMoreMenu.
     */
    private final ConfigProviderMenuItems menuItemsProvider;

    /**
     * Filled by the repository sources that loadBuddies adds, and read by the fragment's adapter,
     * buddiesObserver and getPlaceholderState.
     */
    private final MediatorLiveData<List<Buddy>> buddies = new MediatorLiveData<>();
    /**
     * Filled by the sources from getMyBuddy and removeBuddy; only the getMyBuddy source sets a
     * value, and each value set here runs the click handler.
     */
    private final MediatorLiveData<Buddy> selectedBuddy = new MediatorLiveData<>();
    /**
     * Fixed at construction. It decides whether the click handler navigates to MyBuddy directly or
     * first goes back to the root.
     */
    private final boolean isInMoreMenu;
    private final Observer<Buddy> selectedBuddyObserver;

    public BuddyBeginnerViewModel(BuddyRepository buddyRepository) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(buddyRepository, "buddyRepository");
        this.buddyRepository = buddyRepository;
        this.menuItemsProvider = new ConfigProviderMenuItems();
        boolean isNavDestinationInMoreMenu = menuItemsProvider.isNavDestinationInMoreMenu(R.id.Buddy);
        this.isInMoreMenu = isNavDestinationInMoreMenu;
        Function1<Buddy, Unit> buddyClickHandler = createBuddyClickHandler();
        // kept in a field so that onCleared removes the same observer instance
        selectedBuddyObserver = buddy -> notifySelectedBuddy(buddyClickHandler, buddy);
        // observeForever has no lifecycle owner, so both observers stay registered until onCleared
        // removes them. buddiesObserver is already set here, even though it is declared further
        // down, because instance initializers run before the constructor body.
        selectedBuddy.observeForever(selectedBuddyObserver);
        buddies.observeForever(buddiesObserver);
        // The first load may be served from the cache.
        loadBuddies(false);
    }

    /**
     * Passes the buddy to the handler; the Unit that comes back is dropped.
     */
    private static final void notifySelectedBuddy(Function1<? super Buddy, Unit> tmp0, Buddy p0) {
        tmp0.invoke(p0);
    }

    /**
     * hasBuddies is false for a null or empty list and true otherwise, and that value is written
     * to hasError on every change to the list.
     */
    private final Observer<List<Buddy>> buddiesObserver = buddies -> {
        boolean hasBuddies = !(buddies == null || buddies.isEmpty());
        hasError.setValue(hasBuddies);
    };

    /**
     * Each call adds a further source to buddies. MediatorLiveData rejects the same LiveData added
     * again with a different observer, so this relies on getBuddies returning a distinct LiveData
     * on each call.
     */
    private void loadBuddies(boolean ignoreCache) {
        buddies.addSource(buddyRepository.getBuddies(ignoreCache), resource -> {
            // Updated on every emission, including ones without data, so loading is true only
            // while the status is LOADING.
            loadingFlag.setValue(resource.status == Status.LOADING);
            // Only emissions that carry data replace the list, so an error without data leaves the
            // previous list in place.
            if (resource.hasData()) {
                buddies.setValue((List<Buddy>) resource.getData());
                List<Buddy> data = (List<Buddy>) resource.getData();
                List<Integer> buddyIds;
                if (data != null) {
                    // Since data is a Collection, collectionSizeOrDefault gives its size; with 3
                    // buddies the id list starts with room for 3.
                    buddyIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (Buddy buddy : data) {
                        buddyIds.add(buddy.getId());
                    }
                } else {
                    // A null list sends null to clearStaleBuddy, not an empty id list.
                    buddyIds = null;
                }
                // The repository gets the ids of the buddies just loaded, and a true result opens
                // the deactivated overlay.
                boolean hasSelectedBuddyBeenDeactivated = buddyRepository.clearStaleBuddy(buddyIds);
                if (hasSelectedBuddyBeenDeactivated) {
                    showDeactivatedOverlay();
                }
            }
        });
    }

    /**
     * Builds a full-screen overlay with no button action and a failure state, showing the image of
     * the buddy stored in the repository.
     */
    private void showDeactivatedOverlay() {
        FullscreenAction action = new FullscreenAction();
        action.setTitleRes(R.string.buddy_overlay_deactivated);
        action.setIconRes(R.drawable.buddy_no_profile_image);
        action.setAction(null);
        // 0 is never a valid Android resource id, so no message resource is passed.
        action.setMessageRes(0);
        action.setButtonTextRes(R.string.buddy_next);
        action.setLayoutRes(R.layout.buddy_selection_overlay);
        action.setSuccess(false);
        String imageUrl = buddyRepository.getBuddyImageUrl();
        action.setImage(imageUrl);
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", action);
    }

    public final MediatorLiveData<List<Buddy>> getBuddiesLiveData() {
        return buddies;
    }

    /**
     * Only buddy is read: any non-null buddy gives the with-buddy title and null gives the
     * no-buddy title, whatever hasBuddies holds.
     */
    private static String buddyTitleFor(Boolean hasBuddies, Buddy buddy) {
        return buddy != null
                ? ResourcesUtil.getString(R.string.buddy_beginner_title_buddy)
                : ResourcesUtil.getString(R.string.buddy_beginner_title_no_buddy);
    }

    public static final String buddyTitle(Boolean hasBuddies, Buddy buddy) {
        return buddyTitleFor(hasBuddies, buddy);
    }

    /**
     * Only emissions that carry data set selectedBuddy. Each value set there goes through
     * selectedBuddyObserver to the click handler, which saves it and navigates.
     */
    private void loadSelectedBuddy() {
        selectedBuddy.addSource(buddyRepository.getMyBuddy(), resource -> {
            if (resource.hasData()) {
                this.selectedBuddy.setValue((Buddy) resource.getData());
            }
        });
    }

    public final void reloadSelectedBuddy() {
        loadSelectedBuddy();
    }

    /**
     * The title is derived from app visibility and the selected buddy through
     * BuddyEligibilityFunction.instance.
     */
    public final LiveData<String> getBuddyTitle() {
        return LiveDataCombineKt.combine(appVisible, selectedBuddy, BuddyEligibilityFunction.instance);
    }

    public final void openBuddyDetail(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        // The buddy travels to the detail screen as a navigation argument under the key "BUDDY".
        NavigationViewModel.navigateToScreen$default(this, R.id.BuddyDetail, false, "BUDDY", buddy, 2, null);
    }

    public final void connectBuddy(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        // The result is routed through the selectedBuddy mediator, but this source never sets its
        // value, so it does not trigger the click handler.
        selectedBuddy.addSource(buddyRepository.removeBuddy(buddy.getId()), resource -> {
            if (resource.isSuccess()) {
                showConnectionOverlay( true, false);
            } else if (resource.status == Status.RESPONSE) {
                // Only the RESPONSE status gets a failure overlay and a report; other statuses
                // that are not successes, such as LOADING, do nothing.
                showConnectionOverlay( false, false);
                // Code, message and localized message each appear as the text "null" when the
                // resource has no error.
                String message = className + " _onMakeBuddyClicked() - Error while trying to connect buddy. "
                        + (resource.getError() != null ? resource.getError().getCode() : null) + "  "
                        + (resource.getError() != null ? resource.getError().getMessage() : null) + " "
                        + (resource.getError() != null ? resource.getError().getLocalizedMessage() : null);
                // Wraps the error's cause, if there is one, so the report keeps the underlying
                // stack trace.
                ErrorReporter.recordException(message, new Throwable(message, resource.getError() != null ? resource.getError().getCause() : null));
            }
        });
    }

    /**
     * Sets the button action to null when buttonHidden is true, to a selected-buddy reload on
     * success, and to the screen reset on failure. For example, (true, false) gives the thumb-up
     * icon, the success title and onConnectSuccess.
     */
    private void showConnectionOverlay( boolean connectionSucceeded, boolean buttonHidden) {
        Runnable buttonAction = buttonHidden ? null : connectionSucceeded ? () -> onConnectSuccess(this) : () -> onConnectFailed(this);
        FullscreenAction action = new FullscreenAction();
        action.setTitleRes(connectionSucceeded ? R.string.buddy_overlay_connection_success : R.string.buddy_overlay_connection_failed);
        action.setIconRes(connectionSucceeded ? R.drawable.ic_thumb_up : R.drawable.ic_error);
        action.setAction(buttonAction);
        action.setMessageRes(0);
        action.setButtonTextRes(R.string.buddy_overlay_connection_button);
        action.setLayoutRes(R.layout.buddy_selection_overlay);
        action.setSuccess(connectionSucceeded);
        navigateToScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", action);
    }

    /**
     * Reloading the selected buddy sets a fresh value, which runs the click handler and so saves
     * the buddy and opens MyBuddy.
     */
    private static final void onConnectSuccess(BuddyBeginnerViewModel $this) {
        $this.loadSelectedBuddy();
    }

    private static final  void onConnectFailed(BuddyBeginnerViewModel $this) {
        $this.screenResetEvent.sendNull();
        $this.screenResetEvent.sendNull();
    }

    /**
     * Adds rows in a fixed order: education, then hobbies, then notes, skipping any field that is
     * null or empty. If all three are empty, the list is empty. The buddy and its profile must be
     * non-null.
     */
    public final List<GenericDetailItem> buildInfoItems(Buddy buddy) {
        List<GenericDetailItem> items = new ArrayList<>();

        if (buddy.getProfile().getEducation() != null && !buddy.getProfile().getEducation().isEmpty()) {
            items.add(new GenericDetailItem(
                    R.string.my_buddy_list_item_title_education,
                    buddy.getProfile().getEducation(),
                    R.drawable.ic_course
            ));
        }

        if (buddy.getProfile().getHobbies() != null && !buddy.getProfile().getHobbies().isEmpty()) {
            items.add(new GenericDetailItem(
                    R.string.my_buddy_list_item_title_hobbies,
                    buddy.getProfile().getHobbies(),
                    R.drawable.ic_hobby
            ));
        }

        if (buddy.getProfile().getComments() != null && !buddy.getProfile().getComments().isEmpty()) {
            items.add(new GenericDetailItem(
                    R.string.my_buddy_list_item_title_notes,
                    buddy.getProfile().getComments(),
                    R.drawable.ic_notes_detail
            ));
        }

        return items;
    }

    /**
     * The initials are every uppercase character of the name, in order. "Anna de Vries" gives
     * "AV", while an all-lowercase or empty name gives empty text on the drawable.
     */
    public final Drawable createAvatarDrawable(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        StringBuilder abbreviation = new StringBuilder();
        if (buddy.getProfile().getName() != null && !buddy.getProfile().getName().isEmpty()) {
            for (int i = 0; i < buddy.getProfile().getName().length(); i++) {
                char c = buddy.getProfile().getName().charAt(i);
                if (Character.isUpperCase(c)) {
                    String initial = buddy.getProfile().getName().substring(i, i + 1);
                    Intrinsics.checkNotNullExpressionValue(initial, "this as java.lang.String…ing(startIndex, endIndex)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String abbreviatedInitial = initial.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(abbreviatedInitial, "this as java.lang.String).toUpperCase(locale)");
                    abbreviation.append(abbreviatedInitial);
                }
            }
        }

        // Sets bold Roboto Slab text at a size read from a dimension resource; the default blue
        // colour is applied when the drawable is built.
        TextDrawable.IShapeBuilder builder = TextDrawable.Companion.builder()
                .beginConfig()
                .bold()
                .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                .useFont(FontProvider.getRobotoSlabRegular())
                .endConfig();
        String text = abbreviation.toString();
        Intrinsics.checkNotNullExpressionValue(text, "abbreviation.toString()");
        return builder.build(text, ResourcesUtil.getColorResource(R.color.default_blue));
    }

    public final void openImageFullscreen(Buddy buddy) {
        Intrinsics.checkNotNullParameter(buddy, "buddy");
        String imageUrl = buddy.getProfile().getImageUrl();
        // Only a null URL skips navigation; an empty string still opens the full-screen image.
        if (imageUrl != null) {
            NavigationViewModel.navigateToScreen$default(this, R.id.action_BuddyDetailFragment_to_FullscreenImage, false, "image_url", imageUrl, 2, null);
        }
    }

    public final LiveData<PlaceholderType> getPlaceholderState() {
        // The combine function receives this view model, so it can read its state along with the
        // visibility and buddy values.
        return LiveDataCombineKt.combine(appVisible, buddies, new BuddyBeginnerCombineFunction(this));
    }

    /**
     * Reloads once the splash screen is done, allowing cached data.
     */
    @Override
    public void onSplashFinished() {
        loadBuddies(false);
    }

    /**
     * Passes true, so the reload bypasses the cache and fetches fresh data.
     */
    @Override
    public void resetPlaceHolder() {
        loadBuddies(true);
    }

    /**
     * The forever observers have no owner to end them, so this is the only place where they are
     * detached.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        selectedBuddy.removeObserver(selectedBuddyObserver);
        buddies.removeObserver(buddiesObserver);
    }

    private Function1<Buddy, Unit> createBuddyClickHandler() {
        return buddy -> {
            buddyRepository.saveMyBuddy(buddy);
            if (isInMoreMenu) {
                navigateToScreen(R.id.MyBuddy, false, "BUDDY", buddy);
            } else {
                navigateUpToRootAndOpenScreen(R.id.MyBuddy, "BUDDY", buddy);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * isVisible is not read; visibility comes from isAppNotVisible. That check comes first, so a
     * hidden app gives NO_INTERNET even when buddies are loaded. For a visible app, 0 buddies
     * gives NO_DATA and 2 gives DONT_SHOW.
     */
    private static final PlaceholderType placeholderFor(
            BuddyBeginnerViewModel $this,
            Boolean isVisible,
            List<Buddy> buddies
    ) {
        if ($this.isAppNotVisible()) {
            return PlaceholderType.NO_INTERNET;
        }
        if (buddies == null || buddies.isEmpty()) {
            return PlaceholderType.NO_DATA;
        }
        return PlaceholderType.DONT_SHOW;
    }

    /**
     * Public entry point that hands its arguments to placeholderFor unchanged.
     */
    public static final PlaceholderType placeholderFromModel(
            BuddyBeginnerViewModel instance,
            Boolean visible,
            List<Buddy> buddies
    ) {
        return placeholderFor(instance, visible, buddies);
    }

    /** Loading while there are no buddies to show yet. */
    public LiveData<Boolean> getScreenState(List<Buddy> buddyList) {
        // buddyList is fixed when the method is called, so later list changes do not affect the
        // mapping. For example, with loading true and a list of 2, the result is false.
        return Transformations.map(loadingFlag, loading -> Boolean.TRUE.equals(loading) && (buddyList == null || buddyList.isEmpty()));
    }

    /**
     * Holds no members. The constructor that takes a DefaultConstructorMarker only delegates to
     * the private one, and the static field above is built through it.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
