/*
 * Shows the student card properties as a list. Once the view exists it binds a generic adapter to
 * the layout's recycler view, and it empties its view cache when the view is destroyed.
 */
package studentcard.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import app.databinding.StudentCardBinding7;
import app.ui.GenericAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment that lists the student card's properties.
 */
public final class StudentCardPropertiesFragment extends HiltFragmentBase<StudentCardBinding7, StudentCardViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.student_card_properties_list_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fails fast on a null view before any base setup runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GenericAdapter adapter = new GenericAdapter(R.layout.item_generic_detail);
        binding.recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onMenuItemReselected(MenuItem item) {
        // Reselecting a menu item does nothing beyond the null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    }

    public void clearViewCache() {
        viewCache.clear();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
