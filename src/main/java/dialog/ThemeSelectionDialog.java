/*
 * Builds a plain Dialog whose content is a vertical LinearLayout, then fills that layout with one
 * data-bound row per option. setup must run before setSelectedOption and show. setSelectedOption
 * walks options and rows by the same index and pushes each row's selected flag into its binding at
 * once.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;

import java.util.ArrayList;
import java.util.List;

import app.util.DarkModeChecker;

/**
 * The settings screen's theme picker: a dialog with one row per option, each row inflated from the
 * given layout and bound to its option (callback), the view model that takes the choice, and
 * whether it is the selected option. A row click goes to the view model through the row's binding.
 */
public final class ThemeSelectionDialog<T extends DarkModeChecker.DropdownOptionListener> {
    private final Dialog dialog;
    private final LinearLayout container;
    /**
     * options and rows stay index-aligned: entry i of rows is the binding for entry i of options.
     */
    private final List<T> options = new ArrayList<>();
    private final List<ViewDataBinding> rows = new ArrayList<>();

    public ThemeSelectionDialog(Context context) {
        dialog = new Dialog(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(container);
    }

    public void setup(List<T> options, int layoutId, Object viewModel) {
        // Clearing first lets setup be called again with a new list without leaving old rows on
        // screen or out of step with options.
        this.options.clear();
        this.rows.clear();
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        for (T option : options) {
            // With attachToParent true, the inflated row is added to container right away, in the
            // order the list gives.
            ViewDataBinding row = DataBindingUtil.inflate(inflater, layoutId, container, true);
            // BR.callback, BR.viewModel and BR.isSelected must be variables declared in the row
            // layout, otherwise setVariable has no effect on it.
            row.setVariable(BR.callback, option);
            row.setVariable(BR.viewModel, viewModel);
            row.setVariable(BR.isSelected, false);
            this.options.add(option);
            this.rows.add(row);
        }
    }

    /** Marks the option with this label as the selected one. */
    public void setSelectedOption(int labelResId) {
        for (int i = 0; i < options.size(); i++) {
            // Every row is updated, so selecting one option clears the others. If no label
            // matches, nothing is selected; if two options share a label, both are.
            rows.get(i).setVariable(BR.isSelected, options.get(i).getLabelResId() == labelResId);
            // Applies the new flag right away instead of on the next frame, so the mark is already
            // shown when the dialog opens.
            rows.get(i).executePendingBindings();
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
