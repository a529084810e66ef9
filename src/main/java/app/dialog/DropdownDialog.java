/*
 * Builds one Dialog with a vertical list inside a ScrollView at construction, and on every show
 * refills that list from the current options. Each row is inflated from the row layout and bound
 * to its option, the shared view model and a selected flag. setup supplies the options, row layout
 * and view model, setItems can swap the list, and setSelectedIndex picks the marked row; all of
 * them must come before show, because rows are only built there.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.BR;

import java.util.List;

/**
 * A dialog that lists the options of a dropdown (e.g. the pages of a dynamic content screen), one
 * row of the given layout per option, the selected one marked; a row's tap goes to the view model
 * that the row's binding names.
 *
 * @param <T> the option type, bound to each row as its item
 */
public class DropdownDialog<T> {
    /** An option that names its own title (the dropdown item layout reads it). */
    public interface DropdownOptionListener {
        /**
         * Returns a string resource id, not the title text itself.
         */
        int getTitleRes();
    }

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout rows;
    private LiveData<List<T>> options;
    private int itemLayout;
    private Object viewModel;
    /**
     * Defaults to 0, so the first row is marked until another index is set; an index outside the
     * list marks no row.
     */
    private int selectedIndex;

    public DropdownDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        dialog.setContentView(scrollView);
    }

    /**
     * Stores the LiveData itself, so show reads whatever value it holds at that moment.
     */
    public void setup(LiveData<List<T>> options, int itemLayout, Object viewModel) {
        this.options = options;
        this.itemLayout = itemLayout;
        this.viewModel = viewModel;
    }

    /** Replaces the options with the given list (the student card's study programmes). */
    public void setItems(List<T> items) {
        // Keeps the row layout and view model from setup; only the list changes.
        this.options = new MutableLiveData<>(items);
    }

    public void setSelectedIndex(Integer index) {
        // A null index falls back to 0, the first row.
        this.selectedIndex = index == null ? 0 : index;
    }

    /** Shows the options the list holds now. */
    public void show() {
        // The same container is reused across calls, so old rows must go or they would pile up.
        rows.removeAllViews();
        List<T> list = options != null ? options.getValue() : null;
        if (list != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < list.size(); i++) {
                // Passing true attaches each row to the container in list order.
                ViewDataBinding row = DataBindingUtil.inflate(inflater, itemLayout, rows, true);
                row.setVariable(BR.item, list.get(i));
                row.setVariable(BR.viewModel, viewModel);
                row.setVariable(BR.isSelected, i == selectedIndex);
                // Applies the variables now, so rows show their content as soon as the dialog
                // appears.
                row.executePendingBindings();
            }
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
