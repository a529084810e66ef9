/*
 * Loads the followed devices from the repository into one MediatorLiveData and exposes an
 * empty-state flag combined with app visibility. Add, edit and delete clicks are routed to
 * navigation or to a confirmation dialog. Every repository request, whether a list or a delete, is
 * added as a source of devices; a list result replaces the value, while a successful delete
 * triggers a forced reload. The constructor's permanent observer keeps the mediator active so
 * those sources deliver before the UI observes, and onCleared removes that observer.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.overview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import repository.ExternalDeviceRepository;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import app.util.ResourcesUtil;

import java.util.ArrayList;

import ui.state.Resource;

public class
FollowFunctionOverviewViewModel
	extends NavigationViewModel
{
	private final MediatorLiveData<ArrayList<ExternalDevice>> devices = new MediatorLiveData<>();
	private final Observer<ArrayList<ExternalDevice>> devicesObserver;
	private final ExternalDeviceRepository repository = new ExternalDeviceRepository();

	public FollowFunctionOverviewViewModel()
	{
		// Loading is queued before observeForever, so the mediator starts observing that request
		// as soon as it becomes active.
		devicesObserver = this::updateEmptyState;
		loadDevices(false);
		devices.observeForever(devicesObserver);
	}

	private void deleteDevice(int deviceId)
	{
		loadingFlag.setValue(true);
		LiveData<Resource<Object>> source = repository.deleteDevice(deviceId);
		devices.addSource(source, this::onDeleteResult);
	}

	private void onDeleteResult(Resource<Object> resource)
	{
		if (resource != null)
		{
			loadingFlag.setValue(resource.status == Status.LOADING);
			if (resource.isSuccess())
			{
				loadDevices(true);
			}
		}
	}

	/**
	 * Only a result carrying data replaces the list, so one without data keeps the previous
	 * devices. loadingFlag clears as soon as the status leaves LOADING.
	 */
	private void onListResult(Resource<ArrayList<ExternalDevice>> resource)
	{
		if (resource != null)
		{
			loadingFlag.setValue(resource.status == Status.LOADING);
			if (resource.hasData())
			{
				devices.setValue(resource.getData());
			}
		}
	}

	/**
	 * Returns true while the app is not visible, whatever the list holds. Otherwise it is true
	 * only for a null or empty list: two devices with the app visible give false. The second
	 * argument is the visibility value, present so that changes to it re-run this check.
	 */
	private Boolean hasNoDevices(ArrayList<ExternalDevice> list, Boolean ignoredDependency)
	{
		if (isAppNotVisible())
		{
			return true;
		}
		return (list == null || list.isEmpty());
	}

	private void loadDevices(boolean forceRefresh)
	{
		loadingFlag.setValue(true);
		LiveData<Resource<ArrayList<ExternalDevice>>> source =
			repository.fetchDevices(forceRefresh);
		devices.addSource(source, this::onListResult);
	}

	public void onAddPersonClicked()
	{
		// When the app is not visible, the no-internet placeholder string id is posted instead of
		// navigating.
		if (isAppNotVisible())
		{
			pageIndexEvent.setValue(R.string.follow_function_placeholder_no_internet);
		}
		else
		{
			navigateToScreen(R.id.action_FollowFunction_to_FollowFunctionAddPerson, false);
		}
	}

	@Override
	public void onCleared()
	{
		super.onCleared();
		devices.removeObserver(devicesObserver);
	}

	private void showDeleteDialog(ExternalDevice device)
	{
		String deviceName = device != null && device.getName() != null && !device.getName().isEmpty()
		                    ? device.getName()
		                    : ResourcesUtil.getString(R.string.follow_function_delete_this_user);
		// A null device yields the fallback name and id 0, and the dialog's positive action passes
		// that id to deleteDevice.
		int deviceId = device != null ? device.getId() : 0;

		ModalDialogConfig dialogConfig = new ModalDialogConfig();
		dialogConfig.setTitle(R.string.follow_function_delete_person_dialog_title);
		dialogConfig.setDescription(String.format(
			ResourcesUtil.getString(R.string.follow_function_delete_person_dialog_description),
			deviceName));
		dialogConfig.setPositiveText(R.string.dialog_ok);
		int finalDeviceId = deviceId;
		dialogConfig.setPositiveAction(() -> deleteDevice(finalDeviceId));
		dialogConfig.setNegativeText(R.string.dialog_cancel);
		navigateToScreen(R.id.action_FollowFunction_to_ModalDialog,
			false,
			"modal_dialog",
			dialogConfig);
	}

	public LiveData<ArrayList<ExternalDevice>> getDevices()
	{
		return devices;
	}

	public void onEditClicked(ExternalDevice device)
	{
		navigateToScreen(
			R.id.action_FollowFunction_to_FollowFunctionEdit, false, "editPerson", device);
	}

	public boolean onDeleteClicked(ExternalDevice device)
	{
		showDeleteDialog(device);
		return true;
	}

	public void refresh()
	{
		loadDevices(true);
	}

	public LiveData<Boolean> getHasNoDevices()
	{
		return LiveDataCombineKt.combine(devices,
			appVisible,
			this::hasNoDevices
		);
	}

	@Override
	public void onSplashFinished()
	{
		loadDevices(false);
	}

	private void updateEmptyState(ArrayList<ExternalDevice> list)
	{
		hasError.setValue(list != null && !list.isEmpty());
	}
}
