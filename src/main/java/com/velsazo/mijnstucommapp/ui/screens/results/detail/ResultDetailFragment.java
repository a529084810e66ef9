/*
 * Shows the detail screen for one exam result passed in the fragment arguments under "result".
 * onViewCreated hands that Result to the view model and the binding, attaches a generic adapter to
 * the detail list and a lecturer adapter to the secondary list, then observes the view model's
 * detailTitleRes event. Each emitted array resource is read as a string array and sent back as the
 * hide-when-empty field names, which makes the view model rebuild its detail items. The static
 * helpers forward to the nested companion, which fills the lecturer adapter and sizes a card by a
 * visibility value.
 */
package com.velsazo.mijnstucommapp.ui.screens.results.detail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResultDetailBinding;
import app.ui.BaseBindingFragment;
import app.ui.GenericAdapter;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDetailFragment extends BaseBindingFragment<ResultDetailBinding, ResultDetailViewModel> {

    /**
     * Single stateless instance through which the static binding helpers below are routed.
     */
    public static final ResultDetailFragmentCompanion companion = new ResultDetailFragmentCompanion(null);
    public Map<Integer, View> viewCache;

    public ResultDetailFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Attaches the lecturer adapter to secondaryList; submitLecturers ignores lecturer lists until
     * some adapter is attached here.
     */
    private final void setupLecturersList() {
        GenericAdapter adapter = new GenericAdapter(R.layout.lecturer_info_list_item);
        NavigationViewModel navigationViewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(navigationViewModel, "viewModel");
        // 63 is the binding variable id under which the view model is handed to each list item
        adapter.setVariable(63, navigationViewModel);
        this.binding.secondaryList.setAdapter(adapter);
        // Disabling nested scrolling lets the enclosing scroll container move the whole page
        // instead of the list scrolling on its own; the detail list below gets the same setting.
        this.binding.secondaryList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        Serializable noResult = null;
        Boolean hasResult;
        if (arguments != null) {
            hasResult = arguments.containsKey("result");
        } else {
            hasResult = null;
        }

        // hasResult stays null when there are no arguments, so checkNotNull throws and the
        // fragment cannot be shown without an arguments bundle; a bundle without the key only
        // skips the result setup.
        Intrinsics.checkNotNull(hasResult);
        if (hasResult) {
            Bundle resultArguments = this.getArguments();
            // An entry that is present but holds null also skips the setup, leaving the detail
            // list without an adapter.
            if ((resultArguments != null ? resultArguments.getSerializable("result") : null) != null) {
                Bundle bundle = this.getArguments();
                // The cast throws ClassCastException if the key holds another Serializable type.
                Result result = (Result)(bundle != null ? bundle.getSerializable("result") : noResult);
                if (result != null) {
                    // setResult stores the result and at once publishes the detail items built
                    // from it.
                    this.viewModel.setResult(result);
                }
                this.binding.setResult(result);
                this.binding.list.setAdapter(new GenericAdapter(R.layout.item_generic_detail));
                this.binding.list.setNestedScrollingEnabled(false);
            }
        }

        // Both steps run whether or not a result was found.
        this.setupLecturersList();
        this.observeArrayResource();
    }

    public static final void bindLecturers(RecyclerView recyclerView, List<StaffMember> lecturers) {
        companion.submitLecturers(recyclerView, lecturers);
    }

    public static final void bindCardHeight(CardView cardView, int visibility) {
        companion.setCardHeight(cardView, visibility);
    }

    private final void observeArrayResource() {
        SingleEventLiveData<Integer> arrayResource = this.viewModel.detailTitleRes;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        Observer<Integer> observer = (value) -> {
            loadStringArray(ResultDetailFragment.this, value);
        };
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        arrayResource.observe(lifecycleOwner, observer);
    }

    /**
     * Does nothing when the fragment has no context, as after it is detached; a null resource id
     * fails checkNotNull.
     */
    private static final void loadStringArray(ResultDetailFragment fragment, Integer arrayRes) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Intrinsics.checkNotNull(arrayRes);
                String[] fields = resources.getStringArray(arrayRes);
                if (fields != null) {
                    fragment.viewModel.setHideWhenEmptyFields(fields);
                }
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache together with the view so no entry outlives the view hierarchy.
        this.clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.result_fragment_detail;
    }


    public static final class ResultDetailFragmentCompanion {
        private ResultDetailFragmentCompanion() {
        }

        public ResultDetailFragmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void submitLecturers(RecyclerView recyclerView, List<StaffMember> lecturers) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Nothing happens if no adapter is attached yet or lecturers is null; an attached
            // adapter of another type makes the cast throw.
            if (recyclerView.getAdapter() != null && lecturers != null) {
                GenericAdapter adapter = (GenericAdapter)recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.setItems((List)lecturers);
                }
            }

        }

        public final void setCardHeight(CardView cardView, int visibility) {
            Intrinsics.checkNotNullParameter(cardView, "cardView");
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // visibility 0, View.VISIBLE, gives -2, WRAP_CONTENT, so the card sizes to its
            // content; any other value, such as View.GONE (8), gives -1, MATCH_PARENT.
            // getLayoutParams is null for a card without a parent, which would throw here.
            layoutParams.height = 0 == visibility ? -2 : -1;
            // Setting the params back is what makes the new height take effect.
            cardView.setLayoutParams(layoutParams);
        }

    }
}
