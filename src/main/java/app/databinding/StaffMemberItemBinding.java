/*
 * Binds one staff member row to a StaffMember and a LecturerView view model: photo or letter
 * badge, full name, abbreviation and a faculty line. The view model chooses their visibility and
 * the row's click behaviour. Setters mark dirty bits and request a rebind, and executeBindings
 * reads only what those bits cover. The faculty text and badge are asked of the view model with
 * the current member, so they refresh when either variable changes. Clicks reach the view model
 * through onViewClick only while compact mode makes the row clickable.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import lecturer.LecturerView;

public class StaffMemberItemBinding extends StaffMemberBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes or extra ids; all five views are found through their binding tags and
     * land in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback62;
    /**
     * Bits: 0x1 member, 0x2 view model, 0x4 full rebind. The pairs 0x8/0x10 and 0x20/0x40 are set
     * on the local copy to record the facultyVisible and imageVisible branches.
     */
    private long mDirtyFlags = -1L;

    public StaffMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StaffMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the masks 0x7, 0x6 and 0x5, so it refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.member == variableId) {
            setMember((StaffMember) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LecturerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable StaffMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LecturerView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // member
        StaffMember Member = mMember;
        // viewModel
        LecturerView ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            // A click with no view model is dropped; the member is forwarded even if it is null.
            ViewModel.onItemClick(Member);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field member
        StaffMember Member = mMember;
        // field viewModel
        LecturerView ViewModel = mViewModel;
        // read viewModel.getFacultyText(member)
        String viewModelFacultyText = null;
        // read member.abbreviation
        String MemberAbbreviation = null;
        // read member.image
        String MemberImage = null;
        // read viewModel.facultyVisible
        boolean viewModelFacultyVisible = false;
        // read viewModel.compactMode
        boolean viewModelCompactMode = false;
        // read member.fullName
        String MemberFullName = null;
        // read !TextUtils.isEmpty(member.abbreviation)
        boolean MemberAbbreviationNotEmpty = false;
        // read viewModel.getLetterBadge(member)
        Drawable viewModelLetterBadge = null;
        // read viewModel.isSortable()
        boolean viewModelIsSortable = false;
        // read viewModel.imageVisible
        boolean viewModelImageVisible = false;
        // read viewModel.facultyVisible ? !TextUtils.isEmpty(member.abbreviation) : false
        boolean abbreviationVisible = false;
        // read viewModel.imageVisible ? !TextUtils.isEmpty(member.abbreviation) : false
        boolean facultyTextVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name and abbreviation are read only when the member changed or on a full rebind; a
            // view model change alone leaves their text as it is.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Member != null) {
                    // read member.abbreviation
                    MemberAbbreviation = Member.getAbbreviation();
                    // read member.fullName
                    MemberFullName = Member.getFullName();
                }
            }


                // The image URL is read on any change, since it is bound together with the view
                // model's letter badge.
                if (Member != null) {
                    // read member.image
                    MemberImage = Member.getImage();
                }


                // These calls receive the current member, which may be null. With no view model
                // every flag stays false, and the badge and faculty text stay null.
                if (ViewModel != null) {
                    // read viewModel.facultyVisible
                    viewModelFacultyVisible = ViewModel.isFacultyVisible();
                    // read viewModel.getFacultyText(member)
                    viewModelFacultyText = ViewModel.getFacultyText(Member);
                    // read viewModel.getLetterBadge(member)
                    viewModelLetterBadge = ViewModel.getLetterBadge(Member);
                    // read viewModel.imageVisible
                    viewModelImageVisible = ViewModel.isImageVisible();
                }
            // Example: facultyVisible true sets 0x10 and imageVisible false sets 0x20; the mask
            // 0x50 below then matches through 0x10 alone.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFacultyVisible) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImageVisible) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isCompactMode()
                    viewModelCompactMode = ViewModel.isCompactMode();
                    // read viewModel.isSortable()
                    viewModelIsSortable = ViewModel.isSortable();
                }
            }
        }

        // The abbreviation check is needed only when one of the two visibility flags is true (bit
        // 0x10 or 0x40); otherwise both results below are false anyway. Example: abbreviation "AB"
        // is not empty, so the check yields true.
        if ((dirtyFlags & 0x50L) != 0) {



                if (Member != null) {
                    // read member.abbreviation
                    MemberAbbreviation = Member.getAbbreviation();
                }
                // read !TextUtils.isEmpty(member.abbreviation)
                MemberAbbreviationNotEmpty = !TextUtils.isEmpty(MemberAbbreviation);
        }

        // abbreviationVisible follows facultyVisible and facultyTextVisible follows imageVisible;
        // each also requires a non-empty abbreviation.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.facultyVisible ? !TextUtils.isEmpty(member.abbreviation) : false
            abbreviationVisible = viewModelFacultyVisible ? MemberAbbreviationNotEmpty : false;
            // read viewModel.imageVisible ? !TextUtils.isEmpty(member.abbreviation) : false
            facultyTextVisible = viewModelImageVisible ? MemberAbbreviationNotEmpty : false;
        }
        // Compact mode makes the row focusable, gives it a selectable background and turns clicks
        // on. The image view is shown only when the list is sortable.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setFocusable(viewModelCompactMode);
            BindingAdapters.setSelectableBackground(this.mboundView0, viewModelCompactMode);
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback62, viewModelCompactMode);
            BindingAdapters.setVisible(this.mboundView1, viewModelIsSortable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image view receives both the URL and the badge drawable; loadImageOrInitials
            // decides which one is shown.
            BindingAdapters.loadImageOrInitials(this.mboundView1, MemberImage, viewModelLetterBadge, null);
            BindingAdapters.setVisible(this.mboundView3, abbreviationVisible);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFacultyText);
            BindingAdapters.setVisible(this.mboundView4, facultyTextVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, MemberFullName);
            TextViewBindingAdapter.setText(this.mboundView3, MemberAbbreviation);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
