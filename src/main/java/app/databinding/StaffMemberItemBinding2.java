/*
 * Binds a staff member, a LecturerView presenter and a selected flag to a staff list card. The
 * card shows a name, an abbreviation, faculty text, a photo or letter badge, the image view's
 * visibility from presenter.isSortable() and a bottom margin. Each setter sets one bit (0x1 staff
 * member, 0x2 presenter, 0x4 selected) and invalidateAll sets 0x8. executeBindings then rebuilds
 * only the groups of views whose masks those bits hit. Nothing inside the bound objects is
 * observed, so changes to them show only after the setter is called again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.bindings.BindingAdapters;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import lecturer.LecturerView;

public class StaffMemberItemBinding2 extends StaffMemberBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view used here is located through binding tags, in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView1;
    private final ImageView mboundView3;
    private final TextView mboundView2;
    private final TextView tvStaffMemberAbbreviation;
    private final TextView tvStaffMemberRole;

    private long mDirtyFlags = -1L;

    public StaffMemberItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StaffMemberItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, so none of the three variables is watched for
        // internal changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.tvStaffMemberAbbreviation = (TextView) bindings[4];
        this.tvStaffMemberAbbreviation.setTag(null);
        this.tvStaffMemberRole = (TextView) bindings[5];
        this.tvStaffMemberRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies every mask tested in executeBindings (0xb, 0x9, 0xa and 0xc),
                // so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.staffMember == variableId) {
            setStaffMember((com.velsazo.mijnstucommapp.models.staffmembers.StaffMember) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((lecturer.LecturerView) variable);
        }
        else if (BR.selected == variableId) {
            // A non-Boolean value fails at the cast. Null is accepted and later unboxed as false.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setStaffMember(com.velsazo.mijnstucommapp.models.staffmembers.StaffMember StaffMember) {
        this.mStaffMember = StaffMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.staffMember);
        super.requestRebind();
    }
    public void setPresenter(lecturer.LecturerView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffMember staffMember = mStaffMember;
        LecturerView presenter = mPresenter;
        Boolean selected = mSelected;
        String staffMemberAbbreviation;
        String staffMemberFullName;
        Drawable presenterGetLetterBadgeStaffMember;
        boolean presenterIsSortable;
        boolean abbreviationVisible;
        String staffMemberImage;
        String presenterGetFacultyTextStaffMember;
        boolean facultyTextVisible;

        // Mask 0xb covers a staff member change, a presenter change or a full refresh. Values used
        // only by the 0x9 or 0xa blocks are computed only when those bits are present. Otherwise
        // they stay null or false and are never applied.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (staffMember != null) {
                    staffMemberAbbreviation = staffMember.getAbbreviation();
                    staffMemberFullName = staffMember.getFullName();
                } else {
                    staffMemberAbbreviation = null;
                    staffMemberFullName = null;
                }
                // A null or empty abbreviation hides its text view.
                abbreviationVisible = !TextUtils.isEmpty(staffMemberAbbreviation);
            } else {
                staffMemberAbbreviation = null;
                staffMemberFullName = null;
                abbreviationVisible = false;
            }
            if (staffMember != null) {
                staffMemberImage = staffMember.getImage();
            } else {
                staffMemberImage = null;
            }
            // The faculty text and the letter badge depend on both the presenter and the staff
            // member, which is why they sit under 0xb. The staff member passed in may be null.
            if (presenter != null) {
                presenterGetFacultyTextStaffMember = presenter.getFacultyText(staffMember);
                presenterGetLetterBadgeStaffMember = presenter.getLetterBadge(staffMember);
            } else {
                presenterGetLetterBadgeStaffMember = null;
                presenterGetFacultyTextStaffMember = null;
            }
            // Hides the role line when the presenter gives no faculty text, including when there
            // is no presenter.
            facultyTextVisible = !TextUtils.isEmpty(presenterGetFacultyTextStaffMember);
            if ((dirtyFlags & 0xaL) != 0 && presenter != null) {
                presenterIsSortable = presenter.isSortable();
            } else {
                presenterIsSortable = false;
            }
        } else {
            presenterGetLetterBadgeStaffMember = null;
            facultyTextVisible = false;
            staffMemberAbbreviation = null;
            staffMemberFullName = null;
            presenterIsSortable = false;
            abbreviationVisible = false;
            staffMemberImage = null;
            presenterGetFacultyTextStaffMember = null;
        }
        long selectedFlags = dirtyFlags & 0xcL;
        float bottomMargin;
        if (selectedFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection gets the zero
            // margin.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0) {
                dirtyFlags |= isSelected ? 0x20L : 0x10L;
            }
            // Example: selected true puts the card_content_vertical_margin dimension below
            // mboundView1, while false or null puts zero_dp there.
            bottomMargin = isSelected ? this.mboundView1.getResources().getDimension(R.dimen.card_content_vertical_margin)
                    : this.mboundView1.getResources().getDimension(R.dimen.zero_dp);
        } else {
            bottomMargin = 0f;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setMarginBottom(this.mboundView1, bottomMargin);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only a presenter change or a full refresh reaches this. Setting a new staff member
            // leaves the image view's visibility as it was.
            BindingAdapters.setVisible(this.mboundView3, presenterIsSortable);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Loads the photo URL first, with the letter badge as the fallback. A new staff member
            // or presenter reloads both.
            BindingAdapters.loadImageOrInitials(this.mboundView3, staffMemberImage, presenterGetLetterBadgeStaffMember, null);
            TextViewBindingAdapter.setText(this.tvStaffMemberRole, presenterGetFacultyTextStaffMember);
            BindingAdapters.setVisible(this.tvStaffMemberRole, facultyTextVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Worked case: setStaffMember alone gives bit 0x1, which hits 0xb and 0x9 but not 0xa
            // or 0xc. The name, abbreviation, role and image update, while the isSortable
            // visibility and the margin stay as they were.
            TextViewBindingAdapter.setText(this.mboundView2, staffMemberFullName);
            TextViewBindingAdapter.setText(this.tvStaffMemberAbbreviation, staffMemberAbbreviation);
            BindingAdapters.setVisible(this.tvStaffMemberAbbreviation, abbreviationVisible);
        }
    }
}
