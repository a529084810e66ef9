/*
 * Exposes the single title view of the follow-function overview and declares an abstract setter
 * for its view model, which a concrete subclass implements; the view model is kept in the
 * protected mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.followfunction.overview.FollowFunctionOverviewViewModel;

public abstract class FollowFunctionOverviewBinding3 extends ViewDataBinding {
    protected FollowFunctionOverviewViewModel mViewModel;
    public final TextView title;

    protected FollowFunctionOverviewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.title = title;
    }

    public abstract void setViewModel(FollowFunctionOverviewViewModel ViewModel);
}
