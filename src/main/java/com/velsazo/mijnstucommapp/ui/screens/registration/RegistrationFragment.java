/*
 * Shows enrollment progress: a RecyclerView adapter renders the selected progress, and a dropdown
 * dialog lists all progresses. The view model drives it through LiveData. Each selected progress
 * updates the adapter and closes the dialog, and a one-shot index event reopens the dialog at that
 * position. An EnrollmentProgress passed under the enrollment_progress argument becomes the
 * initial selection.
 */
package com.velsazo.mijnstucommapp.ui.screens.registration;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import enrollment.progress.EnrollmentProgressAdapter;

import app.ui.BaseBindingFragment;
import app.ui.SingleEventLiveData;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.DropdownDialog;

import app.databinding.RegistrationBinding;

import app.util.UiUtils;

public final class RegistrationFragment extends BaseBindingFragment<RegistrationBinding, RegistrationViewModel> {
    /**
     * Created in the constructor and emptied in onDestroyView; nothing in this class adds entries.
     */
    public Map<Integer, View> viewCache;
    private DropdownDialog<EnrollmentProgress> dropdownDialog;
    private EnrollmentProgressAdapter adapter;
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private final void onShowDropdownRequested(final Integer index) {
        this.dropdownDialog.setSelectedIndex(index);
        this.dropdownDialog.show();
    }

    /**
     * Bound to the view lifecycle owner, so the observers detach when the view is destroyed; both
     * selected-progress observers run for each new value.
     */
    private final void observeViewModel(EnrollmentProgressAdapter adapter) {
        ((RegistrationViewModel)super.viewModel).getSelectedProgressLiveData().observe(getViewLifecycleOwner(), progress -> adapter.setEnrollmentProgress(progress));
        RegistrationFragment fragment = this;
        ((RegistrationViewModel)super.viewModel).getSelectedProgressLiveData().observe(getViewLifecycleOwner(), progress -> onSelectedProgressChanged(fragment, progress));
        SingleEventLiveData<Integer> event = ((RegistrationViewModel)super.viewModel).getSelectedIndexLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        event.observe(viewLifecycleOwner, index -> onSelectedIndexChanged(fragment, index));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = this.getContext();
        // The dialog and adapter must exist before observeViewModel, because the observers
        // dereference both.
        this.dropdownDialog = new DropdownDialog<>(context);
        this.dropdownDialog.setup(((RegistrationViewModel)super.viewModel).getEnrollmentProgressListLiveData(), R.layout.registration_dropdown_dialog_item, ((RegistrationViewModel)super.viewModel));
        this.adapter = new EnrollmentProgressAdapter(((RegistrationViewModel)super.viewModel));
        ((RegistrationBinding)super.binding).recycler.setAdapter(this.adapter);

        UiUtils.styleSwipeRefresh(((RegistrationBinding)super.binding).refresh);
        ProgressBar progressBar = ((RegistrationBinding)super.binding).pbRegistration;
        UiUtils.setProgressBarColor(progressBar, super.viewModel.getIconColor());

        this.observeViewModel(this.adapter);
        Bundle argsBundle = getArguments();
        // False when there are no arguments, so a fragment without arguments skips the block below.
        Boolean containsKey = argsBundle != null ? argsBundle.containsKey("enrollment_progress") : false;

        // The fragment expects arguments to be set
        if (containsKey) {
                Serializable serializable = null;
                Bundle progressBundle = getArguments();
                if(progressBundle != null){
                     serializable = progressBundle.getSerializable("enrollment_progress");
                }

                // The argument is read a second time instead of reusing the first value; a value
                // that is not an EnrollmentProgress throws ClassCastException at the cast.
                if (serializable != null) {
                    serializable = null;
                    Bundle progressBundle2 = getArguments();
                    if(progressBundle2 != null){
                        serializable = progressBundle2.getSerializable("enrollment_progress");
                    }

                    EnrollmentProgress enrollmentProgress = (EnrollmentProgress)serializable;
                    // Going through setSelectedProgress also stores the field, so a later list
                    // load keeps this item when the list contains it instead of falling back to
                    // the first.
                    if (enrollmentProgress != null) {
                            ((RegistrationViewModel)super.viewModel).setSelectedProgress(enrollmentProgress);
                    }
                }
        }

    }

    /**
     * Any new selection, including one chosen in the dialog, closes the dialog.
     */
    private static final void onSelectedProgressChanged(RegistrationFragment fragment, EnrollmentProgress progress) {
        DropdownDialog<EnrollmentProgress> dialog = fragment.dropdownDialog;
        dialog.dismiss();
    }

    private static final void onSelectedIndexChanged(RegistrationFragment fragment, Integer index) {
        fragment.onShowDropdownRequested(index);
    }

    /**
     * Only scrolls the list back to its first item.
     */
    @Override
    protected void onRefresh() {
        ((RegistrationBinding)super.binding).recycler.smoothScrollToPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.registration_fragment;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public RegistrationFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }
}
