/*
 * List screen of followed people. onViewCreated styles the swipe refresh and installs a generic
 * adapter bound to the view model. onResume asks the view model to reload with a forced refresh
 * each time the screen returns, for example after a person has been edited. Items reach the
 * adapter through the static submitList, which only has an effect once setupList has installed the
 * adapter.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.overview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.external.ExternalDevice;

import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.ui.NavigationViewModel;

import app.databinding.FollowFunctionOverviewBinding;

import app.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FollowFunctionOverviewFragment
	extends
	BaseBindingFragment<FollowFunctionOverviewBinding, FollowFunctionOverviewViewModel>
{
	public static final Companion Companion = new Companion();
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	/**
	 * Static entry point that forwards to the companion; a RecyclerView without an adapter drops
	 * the list without any error.
	 */
	public static final void submitList(
		RecyclerView recyclerView,
		List<ExternalDevice> items
	)
	{
		Companion.updateAdapter(recyclerView, items);
	}

	private final void setupList()
	{
		GenericAdapter adapter =
			new GenericAdapter<>(R.layout.follow_function_person_following_item);
		NavigationViewModel viewModel = this.viewModel;
		// Gives every item layout access to the view model under binding variable id 63.
		adapter.setVariable(63, viewModel);
		this.binding.list.setAdapter(adapter);
		this.binding.list.setNestedScrollingEnabled(false);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		viewModel.refresh();
	}

	@Override
	public void onViewCreated(
		View view,
		Bundle savedInstanceState
	)
	{
		super.onViewCreated(view, savedInstanceState);
		UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
		this.setupList();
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
		return R.layout.follow_function_fragment_overview;
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public final void updateAdapter(
			RecyclerView recyclerView,
			List<ExternalDevice> items
		)
		{
			if (recyclerView.getAdapter() != null)
			{
				GenericAdapter adapter = (GenericAdapter) recyclerView.getAdapter();
				if (adapter != null)
				{
					adapter.setItems(items);
				}
			}

		}
	}
}
