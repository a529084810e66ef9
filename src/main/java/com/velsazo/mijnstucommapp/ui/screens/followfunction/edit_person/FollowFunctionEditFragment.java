/*
 * Edit screen for one followed person. When its view is created, it passes the ExternalDevice
 * stored under the "editPerson" argument to the view model; this is the key the overview view
 * model navigates with. It then observes the view model's message ids and announces each one.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.edit_person;

import android.os.Bundle;
import android.view.View;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;

import app.ui.BaseBindingFragment;

import app.databinding.FollowFunctionEditPersonBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FollowFunctionEditFragment
	extends
	BaseBindingFragment<FollowFunctionEditPersonBinding, FollowFunctionEditPersonViewModel>
{
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	private final void handleIncomingIntent()
	{
		Bundle arguments = this.getArguments();
		// A missing bundle, a missing key or a null value leaves the view model without a device.
		// In that case saving posts an error and deleting uses id 0.
		if (arguments != null && arguments.containsKey("editPerson"))
		{
			Bundle checkedArguments = this.getArguments();
			if ((checkedArguments != null ? checkedArguments.getSerializable("editPerson") : null) != null)
			{
				Bundle deviceArguments = this.getArguments();
				ExternalDevice externalDevice = deviceArguments != null ? (ExternalDevice) deviceArguments.getSerializable("editPerson") : null;
				this.viewModel.setDevice(externalDevice);
			}
		}
	}

	@Override
	public void onViewCreated(
		View view,
		Bundle savedInstanceState
	)
	{
		super.onViewCreated(view, savedInstanceState);
		this.handleIncomingIntent();
		this.observeViewModel();
	}

	private final void observeViewModel()
	{
		// Observing with the view lifecycle owner also keeps messageRes active, which lets it
		// forward the repository results added as its sources.
		this.viewModel
			.messageRes.observe(this.getViewLifecycleOwner(), (it) -> announceResultsFound(it));
	}

	public void clearViewCache()
	{
		viewCache.clear();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.follow_function_fragment_edit_person;
	}
}
