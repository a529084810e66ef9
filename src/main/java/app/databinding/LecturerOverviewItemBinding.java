/*
 * Abstract binding for one lecturer list entry. It holds a card and a name text plus protected
 * name and view model slots; only the name has an abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

public abstract class LecturerOverviewItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView tvName;
    protected String mName;
    protected LecturerOverviewViewModel mViewModel;

    /**
     * The nameText argument is kept in the field tvName.
     */
    protected LecturerOverviewItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.tvName = nameText;
    }

    public abstract void setName(String value);
}
