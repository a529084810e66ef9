/*
 * Binds one staff member card, holding the card view plus protected fields for a presenter, the
 * staff member and a selected flag; the staff member and the selection are set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import lecturer.LecturerView;

public abstract class StaffMemberBinding2 extends ViewDataBinding {
    /**
     * No setter for the presenter is declared in this class.
     */
    protected LecturerView mPresenter;
    protected StaffMember mStaffMember;
    protected Boolean mSelected;
    public final CardView container;

    protected StaffMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.container = card;
    }

    public abstract void setStaffMember(StaffMember StaffMember);
    public abstract void setSelected(Boolean Selected);
}
