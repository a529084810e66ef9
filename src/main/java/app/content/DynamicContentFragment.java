/*
 * Base fragment that shows one dynamic-content page from DynamicContentViewModel. onViewCreated
 * builds the dropdown dialog, styles the refresh and progress views, lets the subclass lay out,
 * attaches the adapter, subscribes to the view model and finally starts the query from the
 * fragment arguments. Later updates arrive only through LiveData: a new selected page refills the
 * list and closes the dropdown, a selected index opens it, and the focused page is bound to the
 * layout.
 */
package app.content;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.DynamicContentBinding3;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import app.util.UiUtils;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.DropdownDialog;

public abstract class DynamicContentFragment<T, U> extends BaseBindingFragment<DynamicContentBinding3, DynamicContentViewModel> {

    /**
     * A single shared instance, used by the static setTextSizeSp.
     */
    public static final TextSizer TEXT_SIZER = new TextSizer();
    /**
     * Emptied in onDestroyView, so nothing in it outlives the view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private DropdownDialog<DynamicContent> dropdownDialog;
    private DynamicContentAdapter adapter;

    protected abstract void setupLayout();

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_content_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog must exist before observeViewModel runs, because the observers call dismiss
        // and show on it.
        dropdownDialog = new DropdownDialog<>(getContext());
        dropdownDialog.setup(this.viewModel.dynamicContentList, R.layout.dynamic_content_dropdown_dialog_item, this.viewModel);
        UiUtils.styleSwipeRefresh(this.binding.swipeRefresh);
        ProgressBar progressBar = binding.pbDynamicContent;
        UiUtils.setProgressBarColor(progressBar, this.viewModel.getIconColor());
        // Order matters: setupRecyclerView must create the adapter before observeViewModel,
        // because applyItems writes into it.
        setupLayout();
        setupRecyclerView();
        observeViewModel();
        Bundle arguments = getArguments();
        // Without arguments no query is started; a missing key makes Bundle.getString pass null.
        if (arguments != null) {
            DynamicContentViewModel dynamicContentViewModel = this.viewModel;
            dynamicContentViewModel.updateQuery(arguments.getString("root_page_id"), arguments.getString("dynamic_content_page_id"));
        }
    }

    private void setupRecyclerView() {
        NavigationViewModel viewModel = this.viewModel;
        this.adapter = new DynamicContentAdapter((DynamicContentViewModel)viewModel);
        (binding.recyclerView).setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void observeViewModel() {
        final DynamicContentFragment fragment = this;
        super.viewModel.selectedContent.observe(getViewLifecycleOwner(), content ->
                applyItems(fragment, content));

        // A second observer on the same LiveData, so each new value both refills the list and
        // closes the dropdown, even when the value is null.
        super.viewModel.selectedContent.observe(getViewLifecycleOwner(), content ->
                dismissDropdown(fragment, content));

        super.viewModel.getSelectedIndexLive().observe(getViewLifecycleOwner(),
                index -> openDropdown(fragment, index));

        super.viewModel.focusedContent.observe(getViewLifecycleOwner(), content ->
                bindContent(fragment, content));
    }

    private static void applyItems(DynamicContentFragment<?, ?> fragment, DynamicContent content) {
        // A null page keeps the rows already shown.
        if (content != null) {
            fragment.adapter.setItems(content.getItems());
        }
    }

    private static void dismissDropdown(DynamicContentFragment<?, ?> fragment, DynamicContent content) {
        fragment.dropdownDialog.dismiss();
    }

    private static void openDropdown(DynamicContentFragment<?, ?> fragment, Integer index) {
        fragment.showDropdown(index);
    }

    private static void bindContent(DynamicContentFragment<?, ?> fragment, DynamicContent content) {
        fragment.binding.setContent(content);
    }

    public static final void setTextSizeSp(TextView textView, int sizeSp) {
        TEXT_SIZER.setTextSizeSp(textView, sizeSp);
    }

    @Override
    protected void onRefresh() {
        // Only scrolls back to the top; no reload is started here.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    private void showDropdown(Integer index) {
        dropdownDialog.setSelectedIndex(index);
        dropdownDialog.show();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class TextSizer {
        private TextSizer() {
        }

        public final void setTextSizeSp(TextView textView, int sizeSp) {
            // Example: a sizeSp of 16 sets 16 scaled pixels, so the text follows the user's font
            // scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) sizeSp);
        }
    }
}
