/*
 * Shows the buddy start screen by inflating buddy_start_fragment and binding it to
 * BuddyStartViewModel through the base class, and empties viewCache in onDestroyView so no cached
 * views outlive the destroyed layout.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.master.start;

import quavivio.QuaviVioFragmentBase;

import android.view.View;

import com.velsazo.fontys.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.BuddyStartFragmentBinding;

public final class QuaviVioFragment extends QuaviVioFragmentBase<BuddyStartFragmentBinding, BuddyStartViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buddy_start_fragment;
    }
}
