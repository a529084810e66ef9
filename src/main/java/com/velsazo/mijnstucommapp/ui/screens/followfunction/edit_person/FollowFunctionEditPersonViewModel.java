/*
 * Backs the edit screen for one followed person, who can be renamed or deleted through the
 * repository. Both requests add the repository's result LiveData as a source of messageRes, so
 * results only flow while the fragment observes it. A success clears the repository cache and
 * resets the screen; a failure posts an error string id through messageRes. Deletion goes through
 * a confirmation dialog whose positive action deletes the device given to setDevice.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.edit_person;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;

import app.ui.NavigationViewModel;

import repository.ExternalDeviceRepository;

import app.util.ResourcesUtil;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import ui.state.Resource;

public class FollowFunctionEditPersonViewModel extends NavigationViewModel
{
	public final MediatorLiveData<Integer> messageRes = new MediatorLiveData<>();
	private final MediatorLiveData<ExternalDevice> selectedDevice = new MediatorLiveData<>();

	public final MutableLiveData<String> nameInput = new MutableLiveData<>();
	private final ExternalDeviceRepository repository = new ExternalDeviceRepository();

	private void requestDelete(int deviceId)
	{
		loadingFlag.setValue(true);
		LiveData<Resource<Object>> source = repository.deleteDevice(deviceId);
		messageRes.addSource(source, this::onDeleteResult);
	}

	/**
	 * Falls back to id 0 when no device has been set.
	 */
	private int selectedDeviceId()
	{
		ExternalDevice device = selectedDevice.getValue();
		return (device != null) ? device.getId() : 0;
	}

	private void onDeleteResult(Resource<Object> resource)
	{
		// Null emissions are ignored. loadingFlag stays true only while the status is LOADING, and
		// a failed delete reuses the edit error text.
		if (resource != null)
		{
			loadingFlag.setValue(resource.status == Status.LOADING);
			if (resource.isSuccess())
			{
				onSuccess();
			}
			else if (resource.hasError())
			{
				messageRes.setValue(R.string.follow_function_edit_person_error_message);
			}
		}
	}

	private void onUpdateResult(Resource<Object> objectResource)
	{
		if (objectResource != null)
		{
			loadingFlag.setValue(objectResource.status == Status.LOADING);
			if (objectResource.isSuccess())
			{
				onSuccess();
			}
			else if (objectResource.hasError())
			{
				messageRes.setValue(R.string.follow_function_update_person_error_message);
			}
		}
	}

	private void onSuccess()
	{
		repository.clearCache();
		resetScreen();
	}

	public void confirmDelete()
	{
		ExternalDevice device = selectedDevice.getValue();
		// An absent or empty name falls back to a generic phrase, which the dialog description is
		// formatted with instead.
		String personName = device != null && device.getName() != null && !device.getName().isEmpty()
		                    ? device.getName()
		                    : ResourcesUtil.getString(
				R.string.follow_function_delete_this_user);
		ModalDialogConfig dialogConfig = new ModalDialogConfig();
		dialogConfig.setTitle(R.string.follow_function_delete_person_dialog_title);
		dialogConfig.setDescription(
			String.format(
				ResourcesUtil.getString(R.string.follow_function_delete_person_dialog_description),
				personName));
		dialogConfig.setPositiveText(R.string.dialog_ok);
		dialogConfig.setPositiveAction(this::deleteSelected);
		dialogConfig.setNegativeText(R.string.dialog_cancel);
		navigateToScreen(R.id.ModalDialog,
			false,
			"modal_dialog",
			dialogConfig);
	}

	public void setDevice(ExternalDevice device)
	{
		if (device != null)
		{
			selectedDevice.setValue(device);
			nameInput.setValue(device.getName());
		}
	}

	private void deleteSelected()
	{
		requestDelete(selectedDeviceId());
	}

	private void saveChanges()
	{
		String name = nameInput.getValue();
		// Blank names and a missing device are rejected before any request is made. This path does
		// not raise loadingFlag itself, so the flag changes only once the update source emits.
		if (name == null || name.isEmpty() || selectedDevice.getValue() == null)
		{
			messageRes.setValue(R.string.follow_function_edit_person_error_message);
			return;
		}

		int deviceId = selectedDevice.getValue().getId();
		LiveData<Resource<Object>> source = repository.updateDevice(deviceId, name);
		messageRes.addSource(source, this::onUpdateResult);
	}

	public void saveName()
	{
		saveChanges();
	}
}
