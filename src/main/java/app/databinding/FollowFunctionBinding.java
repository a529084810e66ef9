/*
 * Base binding for the follow_function_image_view_login_code layout. It carries a code string for
 * subclasses to bind, plus static helpers that inflate the layout into a concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class FollowFunctionBinding extends ViewDataBinding {

    public static FollowFunctionBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowFunctionBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        // The cast relies on inflateInternal building the binding class registered for this
        // layout; attachToRoot decides whether the inflated view is added to root.
        return (FollowFunctionBinding) inflateInternal(inflater,
                R.layout.follow_function_image_view_login_code,
                root,
                attachToRoot,
                component);
    }

    /**
     * Left for subclasses to hold the value passed to setCode.
     */
    protected String code;

    protected FollowFunctionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCode(String code);

}
