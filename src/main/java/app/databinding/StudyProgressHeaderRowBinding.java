/*
 * Abstract binding for the header row of the study progress list. It has no views or variables of
 * its own and serves to inflate that row layout. inflate supplies the default binding component
 * and delegates to inflateWithComponent, which inflates the header-row layout and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class StudyProgressHeaderRowBinding extends ViewDataBinding {
    public static StudyProgressHeaderRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyProgressHeaderRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StudyProgressHeaderRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_progress_list_item_header_row, root, attachToRoot, component);
    }

    /**
     * Only forwards to ViewDataBinding; nothing else is stored.
     */
    protected StudyProgressHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
