/*
 * Hosts the follow-function add-person screen with its layout and view model. Each time the
 * activity resumes, it reports a screen view named FollowFunctionAddPerson together with the
 * activity's local class name.
 */
package com.velsazo.mijnstucommapp.ui.screens.followfunction.add_person;

import android.view.View;

import com.velsazo.fontys.R;

import app.databinding.FollowFunctionAddPersonBinding;
import app.ui.BaseNavActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FollowFunctionAddPersonActivity
        extends BaseNavActivity<FollowFunctionAddPersonBinding, FollowFunctionAddPersonViewModel> {
    public Map<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.follow_function_activity_add_person;
    }

    public FollowFunctionAddPersonActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this is in onResume, the screen view is reported every time the activity comes
        // back to the foreground, not only when it is first created.
        this.viewModel.trackScreenView(
                this.getLocalClassName(),
                "FollowFunctionAddPerson"
        );
    }
}
