/*
 * Shows the detail of one exam registration passed in the fragment arguments under "exam",
 * together with the shared ExamRegistrationViewModel. When the argument holds a value, the
 * registration is stored in the view model and set on the binding, and the detail list gets a
 * GenericAdapter; otherwise that setup is skipped. Message events from the view model carry a
 * string-array resource id, which is resolved and handed back to the view model as detail field
 * names. bindStatusButton turns a registration status code into the register, deregister or
 * pending label of a button.
 */
package com.velsazo.mijnstucommapp.ui.screens.examregistration.detail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.ui.SingleEventLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.examregistration.ExamRegistration;
import com.velsazo.mijnstucommapp.models.examregistration.ExamStatus;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ExamRegistrationBinding3;

public final class ExamRegistrationDetailFragment extends BaseBindingFragment<ExamRegistrationBinding3, ExamRegistrationViewModel> {
    public static final Companion Companion = new Companion();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ExamRegistrationDetailFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        Boolean hasExam;
        if (arguments != null) {
            hasExam = arguments.containsKey("exam");
        } else {
            hasExam = null;
        }

        // With no arguments hasExam is null, which is treated the same as no exam.
        if (Boolean.TRUE.equals(hasExam)) {
            Bundle currentArguments = this.getArguments();
            // Setup needs both the "exam" key and a non-null serialized value; a key mapped to
            // null skips it.
            if ((currentArguments != null ? currentArguments.getSerializable("exam") : null) != null) {
                Bundle examArguments = this.getArguments();
                ExamRegistration registration = (ExamRegistration)(examArguments != null
                        ? examArguments.getSerializable("exam") : null);
                // Only a non-null registration is stored as the view model's selected exam.
                if (registration != null) {
                    this.viewModel.setSelectedExam(registration);
                }

                ((ExamRegistrationBinding3)this.binding).setRegistration(registration);
                ((ExamRegistrationBinding3)this.binding).setViewModel(this.viewModel);
                ((ExamRegistrationBinding3)this.binding).detailList.setAdapter(new GenericAdapter<>(R.layout.item_generic_detail));
                ((ExamRegistrationBinding3)this.binding).detailList.setNestedScrollingEnabled(false);
            }
        }

        // Messages are observed whether or not an exam argument was present.
        this.observeMessages();
    }

    /**
     * Static entry point that delegates to the Companion instance.
     */
    public static final void bindStatusButton(Button button, ExamRegistration registration) {
        Companion.bindStatusButton(button, registration);
    }

    private final void observeMessages() {
        SingleEventLiveData messages = this.viewModel.emptyStateMessage;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Each message is an Integer resource id, delivered only while the view lifecycle is
        // active.
        messages.observe(viewLifecycleOwner, (Observer<Integer>) resId -> setTextArray(this, resId));
    }

    /**
     * The id must name a string-array resource, or getStringArray throws
     * Resources.NotFoundException. When the fragment has no context, the message is dropped.
     */
    private static void setTextArray(ExamRegistrationDetailFragment fragment, Integer resId) {
        Context context = fragment.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                String[] fieldNames = resources.getStringArray(resId);
                if (fieldNames != null) {
                    fragment.viewModel.setDetailFieldNames(fieldNames);
                }
            }
        }
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_registration_fragment_detail;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the status code from the registration and compares it with each
         * RegistrationStatusCode in turn.
         */
        public final void bindStatusButton(Button view, ExamRegistration registration) {
            ExamStatus examStatus;
            if (registration != null) {
                examStatus = registration.getStatus();
            } else {
                examStatus = null;
            }

            int status = examStatus.getCode();
            String text;
            // Example: a REGISTERED code gives the exam_deregister label. Any code other than the
            // four listed gives an empty label, which clears the button text.
            if (status == ExamRegistrationViewModel.RegistrationStatusCode.OPEN.getCode()) {
                text = view.getResources().getString(R.string.exam_register);
            } else if (status == ExamRegistrationViewModel.RegistrationStatusCode.REGISTERED.getCode()) {
                text = view.getResources().getString(R.string.exam_deregister);
            } else if (status == ExamRegistrationViewModel.RegistrationStatusCode.PENDING_REGISTRATION.getCode()) {
                text = view.getResources().getString(R.string.exam_pending_registration);
            } else if (status == ExamRegistrationViewModel.RegistrationStatusCode.PENDING_DEREGISTRATION.getCode()) {
                text = view.getResources().getString(R.string.exam_pending_deregistration);
            } else {
                text = "";
            }

            view.setText(text);
        }
    }
}
