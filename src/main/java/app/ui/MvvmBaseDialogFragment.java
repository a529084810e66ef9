/*
 * Gives dialogs a data-binding layout and a view model. onCreateView inflates the layout the
 * subclass names, gets the view model from a provider scoped to this dialog, puts it into the
 * layout's viewModel variable and ties the binding to the view's lifecycle, so observed values
 * update only while the view exists. onDestroyView then calls the clearViews hook.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.fontys.BR;

import java.lang.reflect.ParameterizedType;

/**
 * Base dialog fragment that inflates a data-binding layout and binds a view model created from the
 * second type argument, as BaseBindingFragment does for screens.
 */
public abstract class MvvmBaseDialogFragment<B extends ViewDataBinding, V extends ViewModel> extends DialogFragment {
    protected B binding;
    protected V viewModel;

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /** Hook for subclasses that cache views; called when the view is destroyed. */
    public void clearViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @SuppressWarnings("unchecked")
    private Class<V> getViewModelClass() {
        // Reads V from the direct superclass's type arguments, so the concrete dialog must extend
        // this class directly with a concrete view-model type; otherwise a cast here fails with
        // ClassCastException.
        return (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }
}
