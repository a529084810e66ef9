/*
 * Connects a profile-editing layout to a BuddyProfileViewModel through Android data binding. Seven
 * LiveData values from the view model are observed in slots 0 to 6. A change in any of them, a new
 * view model or a full invalidation sets a bit in mDirtyFlags, and executeBindings later reads and
 * clears those bits so it pushes only the affected values into the views. User input flows the
 * other way: text watchers, click listeners and a header runnable are created once with fixed
 * numeric ids. They call onTextChanged2, onViewClick and onActionClick, which route by id to the
 * current view model. Each handler does nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallback;
import app.binding.callback.ClickCallbacksTwo;
import app.binding.callback.RunnableCallback;
import app.ui.bindings.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfile;
import com.velsazo.mijnstucommapp.models.buddy.BuddyProfileFields;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class BuddyProfileBinding2 extends BuddyProfileBinding implements ClickCallbacksTwo.ClickCallbackTwo, ClickCallback.Listener, RunnableCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending work, read and written under synchronized(this). Bits 0x1 to 0x40 mark a
     * change in LiveData slot 0 to 6, 0x80 marks a new view model and 0x100 a full rebind. Higher
     * bits are added only to the local copy inside executeBindings for the current pass.
     */
    private long mDirtyFlags;
    /**
     * avatarCard is the only bound view stored by this class; the other bound views are passed to
     * the superclass constructor.
     */
    private final CardView avatarCard;
    /**
     * Callbacks are created once in the constructor and attached to views only during a full
     * rebind (bit 0x100). They stay in place across view-model swaps and read mViewModel at the
     * moment they fire.
     */
    private final TextViewBindingAdapter.OnTextChanged hobbiesTextChanged;
    private final View.OnClickListener cardClickListener;
    private final TextViewBindingAdapter.OnTextChanged commentsTextChanged;
    private final TextViewBindingAdapter.OnTextChanged nameTextChanged;
    private final View.OnClickListener saveClickListener;
    private final TextViewBindingAdapter.OnTextChanged telephoneTextChanged;
    private final TextViewBindingAdapter.OnTextChanged emailTextChanged;
    private final TextViewBindingAdapter.OnTextChanged educationTextChanged;
    private final Runnable headerRunnable;

    // Views without binding expressions, mapped to their index in the bindings array
    static {
        // Indices 13 to 23 follow slots 0 to 12, which hold the views this class binds, inside the
        // 24-slot array built by mapBindings.
        sViewsWithIds.put(R.id.nsvwth_result_detail, 13);
        sViewsWithIds.put(R.id.buddy_profile_content, 14);
        sViewsWithIds.put(R.id.iv_profile_avatar, 15);
        sViewsWithIds.put(R.id.guideline_start, 16);
        sViewsWithIds.put(R.id.guideline_end, 17);
        sViewsWithIds.put(R.id.til_name, 18);
        sViewsWithIds.put(R.id.til_email, 19);
        sViewsWithIds.put(R.id.til_telephone, 20);
        sViewsWithIds.put(R.id.til_education, 21);
        sViewsWithIds.put(R.id.til_hobbies, 22);
        sViewsWithIds.put(R.id.til_comments, 23);
    }

    public BuddyProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 24-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }

    private BuddyProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of LiveData observer slots, matching indices 0 to 6
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7, (Button) bindings[12], (LinearLayout) bindings[14], (CustomHeader) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[17], (Guideline) bindings[16], (ImageView) bindings[4], (ImageView) bindings[15], (NestedScrollViewWithTransparentHeader) bindings[13], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputLayout) bindings[23], (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (TextInputLayout) bindings[22], (TextInputLayout) bindings[18], (TextInputLayout) bindings[20], (View) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared after lookup; the root gets the binding tag through
        // setRootTag below.
        this.saveButton.setTag(null);
        this.header.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarCard = (CardView) bindings[3];
        this.avatarCard.setTag(null);
        this.etComments.setTag(null);
        this.educationInput.setTag(null);
        this.emailInput.setTag(null);
        this.hobbiesInput.setTag(null);
        this.nameInput.setTag(null);
        this.telephoneInput.setTag(null);
        this.headerSpacer.setTag(null);
        this.tvPhotoLabel.setTag(null);
        this.setRootTag(root);
        // The second argument is the source id handed back to this class. Ids 3 to 8 select a
        // field in onTextChanged2, 2 and 9 select an action in onViewClick, and 1 goes with the
        // header runnable.
        this.hobbiesTextChanged = new ClickCallbacksTwo(this, 7);
        this.cardClickListener = new ClickCallback(this, 2);
        this.commentsTextChanged = new ClickCallbacksTwo(this, 8);
        this.nameTextChanged = new ClickCallbacksTwo(this, 3);
        this.saveClickListener = new ClickCallback(this, 9);
        this.telephoneTextChanged = new ClickCallbacksTwo(this, 5);
        this.emailTextChanged = new ClickCallbacksTwo(this, 4);
        this.educationTextChanged = new ClickCallbacksTwo(this, 6);
        this.headerRunnable = new RunnableCallback(this, 1);
        // invalidateAll replaces the initial all-ones value with 0x100 alone, so the first pass
        // computes and binds every view.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BuddyProfileViewModel viewModel = this.mViewModel;
        boolean editable;
        int badgeIcon;
        boolean active;
        String comments;
        boolean canSave;
        int saveTint;
        String hobbies;
        Integer photoLabel;
        String email;
        int headerOverlay;
        String education;
        String telephone;
        String name;

        // Example: when only the profile LiveData emits, onFieldChange sets 0x8. This block runs,
        // but only the 0x188 section reads the view model. The other values keep their defaults,
        // and because the apply steps below use the same masks, their views are not touched.
        if ((dirtyFlags & 0x1ff) != 0) {
            // The overlay height depends only on the view model's resources, so it is recomputed
            // on a new model (0x80) or a full rebind (0x100), never on a LiveData change.
            headerOverlay = (dirtyFlags & 0x180) != 0 && viewModel != null
                    ? viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay)
                    : 0;

            if ((dirtyFlags & 0x191) != 0) {
                LiveData<Boolean> value = viewModel != null ? viewModel.editable : null;
                // Registering slot 0 makes the binding observe this LiveData; passing null when
                // there is no view model drops any earlier observation in that slot.
                this.updateLiveDataRegistration(0, value);

                // safeUnbox turns a missing value into false, so an empty LiveData reads as not
                // editable.
                editable = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
                if ((dirtyFlags & 0x191) != 0) {
                    // Records the outcome as an extra bit. 0x10000 means editable, and it is the
                    // only way the loading section further down runs.
                    dirtyFlags |= editable
                            ? 0x00010000
                            : 0x00008000;
                }
            } else {
                editable = false;
            }

            if ((dirtyFlags & 0x182) != 0) {
                LiveData<Integer> value = viewModel != null ? viewModel.getBadgeIcon() : null;
                this.updateLiveDataRegistration(1, value);

                // A null icon value unboxes to 0.
                badgeIcon = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            } else {
                badgeIcon = 0;
            }

            if ((dirtyFlags & 0x184) != 0) {
                LiveData<Boolean> value = viewModel != null ? viewModel.getActive() : null;
                this.updateLiveDataRegistration(2, value);

                active = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            } else {
                active = false;
            }

            if ((dirtyFlags & 0x188) != 0) {
                LiveData<BuddyProfile> value = viewModel != null ? viewModel.getProfileLiveData() : null;
                this.updateLiveDataRegistration(3, value);

                // With no profile yet, all six strings stay null and the inputs are given null
                // text.
                BuddyProfile buddyProfile = value != null ? value.getValue() : null;

                comments = buddyProfile != null ? buddyProfile.getComments() : null;
                hobbies = buddyProfile != null ? buddyProfile.getHobbies() : null;
                email = buddyProfile != null ? buddyProfile.getEmail() : null;
                education = buddyProfile != null ? buddyProfile.getEducation() : null;
                name = buddyProfile != null ? buddyProfile.getName() : null;
                telephone = buddyProfile != null ? buddyProfile.getTelephone() : null;
            } else {
                telephone = null;
                comments = null;
                hobbies = null;
                email = null;
                education = null;
                name = null;
            }

            if ((dirtyFlags & 0x1a0) != 0) {
                LiveData<Boolean> value = viewModel != null ? viewModel.getCanSave() : null;
                this.updateLiveDataRegistration(5, value);

                canSave = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
                if ((dirtyFlags & 0x1a0) != 0) {
                    dirtyFlags |= canSave
                            ? 0x00001000
                            : 0x00000800;
                }

                // Example: canSave true resolves default_blue through the save button; false or no
                // value resolves disabled_gray.
                saveTint = ViewDataBinding.getColorFromResource(this.saveButton,
                        canSave ? R.color.default_blue : R.color.disabled_gray);
            } else {
                canSave = false;
                saveTint = 0;
            }

            if ((dirtyFlags & 0x1c0) != 0) {
                LiveData<Integer> value = viewModel != null ? viewModel.getPhotoLabel() : null;
                this.updateLiveDataRegistration(6, value);

                // Left boxed so a null label reaches setTextRes unchanged.
                photoLabel = value != null ? value.getValue() : null;
            } else {
                photoLabel = null;
            }
        } else {
            // None of bits 0x1 to 0x100 is set, so every value takes its default; no apply step
            // below uses these defaults, because each one needs the same bits.
            education = null;
            badgeIcon = 0;
            active = false;
            editable = false;
            canSave = false;
            saveTint = 0;
            name = null;
            comments = null;
            email = null;
            hobbies = null;
            photoLabel = null;
            headerOverlay = 0;
            telephone = null;
        }

        // The loading state is only observed while the profile is editable
        boolean loading;
        // Bit 0x10000 is set only in this pass, when the 0x191 section ran and editable is true. A
        // loading change alone (0x10) gets here because 0x10 lies in mask 0x191 and re-evaluates
        // editable first.
        if ((dirtyFlags & 0x00010000) != 0) {
            LiveData<Boolean> value = viewModel != null ? viewModel.getLoading() : null;
            this.updateLiveDataRegistration(4, value);

            loading = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
        } else {
            loading = false;
        }

        int leftIcon;
        int leftIconDescription;
        if ((dirtyFlags & 0x191) != 0) {
            // A non-editable profile always shows the back chevron, whatever loading holds.
            if (!editable) {
                loading = false;
            }
            if ((dirtyFlags & 0x191) != 0) {
                dirtyFlags |= loading
                        ? 0x00000400 | 0x00004000
                        : 0x00000200 | 0x00002000;
            }

            // Example: editable and loading give ic_person with description 0; any other
            // combination gives ic_chevron_left with the back description.
            leftIcon = loading ? R.drawable.ic_person : R.drawable.ic_chevron_left;
            leftIconDescription = loading ? 0 : R.string.access_content_description_icon_back;
        } else {
            leftIconDescription = 0;
            leftIcon = 0;
        }

        if ((dirtyFlags & 0x1a0) != 0) {
            // setBackgroundTintList exists from API 21, so older versions only get the enabled
            // state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.saveButton.setBackgroundTintList(Converters.convertColorToColorStateList(saveTint));
            }

            this.saveButton.setEnabled(canSave);
        }
        // Only a full rebind attaches listeners and watchers. A later setViewModel sets just 0x80,
        // and the callbacks need no re-attaching because they read mViewModel when fired.
        if ((dirtyFlags & 0x100) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            CustomHeader.bindLeftIconClickRunnable(this.header, this.headerRunnable);
            this.avatarCard.setOnClickListener(this.cardClickListener);
            // Each call attaches only an on-text-changed watcher; the before-change and
            // after-change watchers and the attribute-changed listener are null.
            TextViewBindingAdapter.setTextWatcher(this.etComments, null, this.commentsTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.educationInput, null, this.educationTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.emailTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.hobbiesInput, null, this.hobbiesTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, this.nameTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.telephoneInput, null, this.telephoneTextChanged, null, null);
        }
        if ((dirtyFlags & 0x191) != 0) {
            this.header.setIconLeft(leftIcon);
            CustomHeader.bindLeftIconDescription(this.header, leftIconDescription);
        }
        if ((dirtyFlags & 0x182) != 0) {
            // The avatar image resource comes from the badge icon LiveData; 0 is passed when there
            // is no value.
            BindingAdapters.setImageRes(this.avatarImage, badgeIcon);
        }
        if ((dirtyFlags & 0x184) != 0) {
            // One active flag enables or disables all six inputs together; with no value they are
            // disabled.
            this.etComments.setEnabled(active);
            this.educationInput.setEnabled(active);
            this.emailInput.setEnabled(active);
            this.hobbiesInput.setEnabled(active);
            this.nameInput.setEnabled(active);
            this.telephoneInput.setEnabled(active);
        }
        if ((dirtyFlags & 0x188) != 0) {
            // Writing profile text into the inputs can fire the watchers attached above, which
            // pass the text back to updateField.
            TextViewBindingAdapter.setText(this.etComments, comments);
            TextViewBindingAdapter.setText(this.educationInput, education);
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.hobbiesInput, hobbies);
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.telephoneInput, telephone);
        }
        if ((dirtyFlags & 0x180) != 0) {
            // Height is a pixel size from the view model's dimension resource, or 0 without a
            // model.
            BindingAdapters.setHeight(this.headerSpacer, headerOverlay);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            BindingAdapters.setTextRes(this.tvPhotoLabel, photoLabel);
        }
    }

    /**
     * Stores the model, marks 0x80, notifies observers of the viewModel property and asks for a
     * rebind. The next executeBindings re-registers each LiveData slot its masks cover against the
     * new model.
     */
    public void setViewModel(BuddyProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x00000080;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object renamed, int evt) {
        switch (index) {
            case 0:
                return onChangeSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) renamed, evt);
            case 1:
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) renamed, evt);
            case 2:
                return onChangeEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) renamed, evt);
            case 3:
                return onChangeProfile((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.buddy.BuddyProfile>) renamed, evt);
            case 4:
                return onChangeHasNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) renamed, evt);
            case 5:
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) renamed, evt);
            case 6:
                return onChangeResultCount((androidx.lifecycle.LiveData<java.lang.Integer>) renamed, evt);
        }
        return false;
    }

    /**
     * Slot 3, the profile. The second parameter is the event id; only event 0 sets bit 0x8, which
     * drives the 0x188 text section. Other events return false and leave the flags alone.
     */
    private boolean onChangeProfile(LiveData<BuddyProfile> profileLiveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000008;
        }
        return true;
    }

    /**
     * Slot 0, registered with the editable LiveData. Bit 0x1 falls in mask 0x191 and recomputes
     * the header icon and description.
     */
    private boolean onChangeSaving(androidx.lifecycle.MutableLiveData<Boolean> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000001;
        }
        return true;
    }

    /**
     * Slot 2, registered with getActive. Bit 0x4 drives the 0x184 section that enables the inputs.
     */
    private boolean onChangeEditable(LiveData<Boolean> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000004;
        }
        return true;
    }

    /**
     * Slot 4, registered with getLoading. Bit 0x10 falls in mask 0x191, so editable is re-read
     * before loading is.
     */
    private boolean onChangeHasNext(androidx.lifecycle.MutableLiveData<Boolean> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000010;
        }
        return true;
    }

    /**
     * Slot 6, registered with getPhotoLabel. Bit 0x40 drives the 0x1c0 label section.
     */
    private boolean onChangeResultCount(LiveData<Integer> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000040;
        }
        return true;
    }

    /**
     * Slot 1, registered with getBadgeIcon. Bit 0x2 drives the 0x182 avatar image section.
     */
    private boolean onChangeCount(LiveData<Integer> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x00000002;
        }
        return true;

    }

    /**
     * Slot 5, registered with getCanSave. Bit 0x20 drives the 0x1a0 save button tint and enabled
     * state.
     */
    private boolean onChangeLoading(LiveData<Boolean> liveData, int index) {
        if (index != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x00000020;
        }
        return true;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        BuddyProfileViewModel viewModel;
        switch (sourceId) {
            case 9:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.saveProfile();
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.showPhotoDialog();
                }
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        BuddyProfileViewModel viewModel = this.mViewModel;

        int firstBit = viewModel != null ? 1 : 0;

        if (firstBit != 0) {
            if ((viewModel.editable) != null) {
                // While editing, the header action only resets once loading has finished
                if (ViewDataBinding.safeUnbox(viewModel.editable.getValue())) {
                    LiveData<Boolean> loading = viewModel.getLoading();

                    firstBit = loading != null ? 1 : 0;
                    // A missing loading LiveData blocks the reset as well; a null loading value
                    // unboxes to false and lets it through.
                    if (firstBit == 0 || ViewDataBinding.safeUnbox(loading.getValue()) != false) {
                        return;
                    }
                    viewModel.resetEditing();
                    return;
                }
                viewModel.resetEditing();
            }
        }
    }

    @Override
    public final void onTextChanged2(int sourceId, CharSequence text, int start, int before, int count) {
        int firstBit;
        BuddyProfileViewModel viewModel;
        switch (sourceId) {
            case 3:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.NAME);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.EMAIL);
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.TELEPHONE);
                }
                break;
            case 6:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.EDUCATION);
                }
                break;
            case 7:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.HOBBIES);
                }
                break;
            case 8:
                viewModel = this.mViewModel;
                firstBit = viewModel != null ? 1 : 0;
                if (firstBit != 0) {
                    viewModel.updateField(text, BuddyProfileFields.COMMENTS);
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean firstBit;
        if (BR.viewModel == variableId) {
            setViewModel((BuddyProfileViewModel) variable);
            firstBit = true;
        } else {
            firstBit = false;
        }
        return firstBit;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets 0x100 alone and drops other pending bits, because every mask checked in
        // executeBindings except the 0x10000 loading check contains 0x100.
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.requestRebind();
    }
}
