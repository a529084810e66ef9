/*
 * Shows a login code passed in through the launching intent as two rows of single characters.
 * onCreate hands the intent's serialized "loginCode" extra to the view model, then observes the
 * view model's first-half and second-half LiveData. Each emission redraws one row by inflating one
 * bound item per character: the first half goes into contentLayout and the second into
 * footerLayout.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person_login_code;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.external.ExternalDeviceLoginDetails;

import app.ui.BaseNavActivity;

import app.databinding.FollowFunctionAddPersonLoginCodeBinding;
import app.databinding.FollowFunctionBinding;

public class FollowFunctionAddPersonLoginCodeActivity
	extends BaseNavActivity<FollowFunctionAddPersonLoginCodeBinding, FollowFunctionAddPersonLoginCodeViewModel>
{
	/**
	 * The row is cleared first, so a repeated emission replaces the digits rather than appending
	 * to them. A six-character string yields six item views, and an empty string leaves the row
	 * empty.
	 */
	private void showLoginCodeDigits(String digitsToShow, LinearLayout targetLayout)
	{
		targetLayout.removeAllViews();

		for (int i = 0; i < digitsToShow.length(); i += 1)
		{
			String digit = digitsToShow.substring(i, i + 1);

			FollowFunctionBinding itemBinding = FollowFunctionBinding.inflate(getLayoutInflater(), targetLayout, true);
			itemBinding.setCode(digit);
			itemBinding.executePendingBindings();

			// Inflating with attach set to true already places the root in targetLayout. It is
			// detached here because addView throws for a child that still has a parent.
			ViewGroup parent = (ViewGroup) itemBinding.getRoot().getParent();
			if (parent != null)
			{
				parent.removeView(itemBinding.getRoot());
			}

			targetLayout.addView(itemBinding.getRoot());
		}
	}

	private void readLoginCodeIntent()
	{
		ExternalDeviceLoginDetails deviceLoginDetails =
			(ExternalDeviceLoginDetails) getIntent().getSerializableExtra("loginCode");
		viewModel.setLoginDetails(deviceLoginDetails);
	}

	private void observeLoginCodes()
	{
		viewModel.getFirstHalf().observe(this, this::showFirstHalf);
		viewModel.getSecondHalf().observe(this, this::showSecondHalf);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		readLoginCodeIntent();
		observeLoginCodes();
		viewModel.trackScreenView(getLocalClassName(), "FollowFunctionAddPersonLoginCode");
	}

	private void showFirstHalf(String firstHalfCode)
	{
		showLoginCodeDigits(firstHalfCode, binding.contentLayout);
	}

	private void showSecondHalf(String secondHalfCode)
	{
		showLoginCodeDigits(secondHalfCode, binding.footerLayout);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.follow_function_activity_add_person_login_code;
	}
}
