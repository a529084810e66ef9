/*
 * Takes a person name held in the name LiveData, asks LoginRepository to create external access
 * for that name, and on success opens the login-code screen with the returned details.
 * onSaveClicked checks the name, and addPerson attaches the request's LiveData as a source of
 * name. onLoginCodeResult then updates the loading flag and either navigates, logs a missing code,
 * or posts an error message id through pageIndexEvent.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.external.ExternalDeviceLoginDetails;

import app.repository.LoginRepository;
import app.ui.NavigationViewModel;

import repository.ExternalDeviceRepository;

import ui.state.Resource;

public class FollowFunctionAddPersonViewModel extends NavigationViewModel {
    public final MediatorLiveData<String> name = new MediatorLiveData<>();

    private final LoginRepository loginRepository = new LoginRepository();

    /**
     * Holds the most recent request so the next save can detach it before attaching a new one.
     */
    private LiveData<Resource<ExternalDeviceLoginDetails>> pendingLoginCodeRequest;

    /**
     * A null result is ignored. A success whose details or login code are null or empty is logged
     * and leaves the user on this screen without navigating.
     */
    private void onLoginCodeResult(String personName, Resource<ExternalDeviceLoginDetails> result) {


        if (result != null) {
            loadingFlag.setValue(result.status == Status.LOADING);

            if (result.isSuccess()) {
                if (result.getData() == null || result.getData().getLoginCode() == null || result.getData().getLoginCode().isEmpty()) {
                    String error = className + "_addPersonsAllowedToLogin: couldn't get login code from API. Should never happen!";
                    Exception exception = new IllegalStateException(error);

                    logging.logError(error, exception);
                    return;
                }

                ExternalDeviceLoginDetails loginDetails = result.getData();

                // Copies the entered name onto the details handed to the login-code screen.
                loginDetails.setName(personName);

                new ExternalDeviceRepository().clearCache();

                navigateToLoginCode(loginDetails);


            } else if (result.hasError()) {
                pageIndexEvent.setValue(R.string.follow_function_edit_person_error_message_add_person);
            }
        }
    }

    private void navigateToLoginCode(ExternalDeviceLoginDetails loginDetails) {
        resetScreen();
        // The details are passed on under the key loginCode.
        navigateToScreen(R.id.FollowFunctionAddPersonLoginCode, false, "loginCode", loginDetails);
    }


    /**
     * A null or empty name is logged and returns early, so no request is sent.
     */
    public void onSaveClicked() {
        String personName = name.getValue();

        if (personName == null || personName.isEmpty()) {
            String error = className + "_onSaveClicked() - name cannot be null or empty ";
            Exception exception = new IllegalStateException();

            logging.logError(error, exception);
            return;
        }

        addPerson(personName);
    }

    private void addPerson(String personName) {
        FollowFunctionAddPersonViewModel viewModel = this;
        LiveData<Resource<ExternalDeviceLoginDetails>> resultListener = loginRepository.createExternalAccess(
                personName
        );

        // The repository result is attached as a source of name. Each save replaces the previous
        // source, so only the latest request delivers results.
        if (pendingLoginCodeRequest != null) {
            name.removeSource(pendingLoginCodeRequest);
        }
        pendingLoginCodeRequest = resultListener;
        name.addSource(
                resultListener,
                result -> viewModel.onLoginCodeResult(personName, result)
        );
    }

}
