/*
 * Holds the login code and the person name taken from the incoming login details. The code is
 * exposed as two six-character halves through mapped LiveData, which recompute whenever the code
 * is set.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person_login_code;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.external.ExternalDeviceLoginDetails;

import app.ui.NavigationViewModel;

public class FollowFunctionAddPersonLoginCodeViewModel extends NavigationViewModel
{
	private final MutableLiveData<String> loginCode = new MutableLiveData<>();
	public final MutableLiveData<String> userName = new MutableLiveData<>();

	/**
	 * Returns an empty string instead of throwing when the range runs past the end of the code,
	 * and logs the failure. For a nine-character code, the first half is its first six characters
	 * and the second half is empty.
	 */
	private String safeSubstring(String value, int start, int end)
	{
		try
		{
			return value.substring(start, end);
		}
		catch (IndexOutOfBoundsException e)
		{
			String message = className + "_getSubString failed";
			logging.logError(message, new Throwable(e));
			return "";
		}
	}

	public void setLoginDetails(ExternalDeviceLoginDetails loginDetailsData)
	{
		// A null payload is logged and leaves both values unset, so neither half ever emits.
		if (loginDetailsData == null)
		{
			String message = className + "_onLoginCodeIntentReceived: loginDetails is null! Should never happen!";
			logging.logError(message, new NullPointerException(message));
			return;
		}

		loginCode.setValue(loginDetailsData.getLoginCode());
		userName.setValue(loginDetailsData.getName());
	}

	// The login code is shown as two groups of six characters.
	private String firstHalf(String code)
	{
		return safeSubstring(code, 0, 6);
	}

	private String secondHalf(String code)
	{
		return safeSubstring(code, 6, 12);
	}

	public LiveData<String> getFirstHalf()
	{
		return Transformations.map(loginCode, this::firstHalf);
	}

	public LiveData<String> getSecondHalf()
	{
		return Transformations.map(loginCode, this::secondHalf);
	}
}
