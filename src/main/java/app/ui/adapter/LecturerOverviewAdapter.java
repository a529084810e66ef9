/*
 * Feeds the lecturer overview list a flat sequence built from staff grouped by letter. Position 0
 * is always a transparent padding row. Position 1 is the search-and-tabs card whenever
 * hasSearchHeader is true, and the remaining positions map one-to-one onto items, so getItemCount,
 * getItemViewType and getItem must all apply the same offset of 1 or 2. submitStaffMap rebuilds
 * items and refreshes everything. For the last staff row, two one-shot layout listeners share
 * scrollOffset, derived from the value given to setHeaderOffset, to either stretch that row or
 * give it a bottom margin.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LecturerOverviewBinding;
import app.databinding.LecturerOverviewItemBinding;
import app.databinding.StaffMemberBinding2;
import app.util.ErrorReporter;
import app.ui.IndexedValue;
import app.ui.PaddingViewHolder;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;
import com.velsazo.mijnstucommapp.ui.screens.lecturer_info.overview.LecturerOverviewViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LecturerOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    private final LecturerOverviewViewModel viewModel;
    private final String tag = getClass().getSimpleName();
    /**
     * getItemViewType returns an entry's position field as its view type and getItem returns its
     * value, so type 2 entries must hold a String and type 3 entries a StaffMember, matching the
     * casts in bindHeader and bindStaff.
     */
    private final List<IndexedValue<?>> items = new ArrayList();
    /**
     * With the default 0, trackBottomOffset yields a scrollOffset equal to minus the last row's
     * bottom.
     */
    private int headerOffset = 0;
    /**
     * Starts at 0, is written only in the trackBottomOffset callback and is read in the
     * applyMinimumHeight callback, where 0 counts as no extra height.
     */
    private int scrollOffset = 0;

    public LecturerOverviewAdapter(LecturerOverviewViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Subtracts the padding row and, when it is shown, the search card; for example, position 3
     * with the search card reads items[1].
     */
    private Object getItem(int position) {
        if (hasSearchHeader()) {
            return this.items.get(position - 2).value;
        }
        return this.items.get(position - 1).value;
    }

    /**
     * With the search card the count is size + 2, so the last position is size + 1; without the
     * card it is size.
     */
    private boolean isLastPosition(RecyclerView.ViewHolder holder) {
        if (hasSearchHeader()) {
            return holder.getBindingAdapterPosition() - this.items.size() == 1;
        }
        return holder.getBindingAdapterPosition() - this.items.size() == 0;
    }

    private void bindHeader(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof LecturerHeaderViewHolder) && !this.items.isEmpty()) {
            LecturerHeaderViewHolder header = (LecturerHeaderViewHolder) holder;
            header.bindTitle((String) getItem(position));
            // Position 2 is the first letter header, since a non-empty items list makes
            // hasSearchHeader true and puts the search card at position 1.
            if (holder.getBindingAdapterPosition() == 2) {
                header.applyFirstItemSpacing();
            } else {
                header.resetItemSpacing();
                header.setIsRecyclable(true);
            }
        }
    }

    private void bindStaff(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof StaffMemberViewHolder) && !this.items.isEmpty()) {
            StaffMemberViewHolder staffMemberViewHolder = (StaffMemberViewHolder) holder;
            staffMemberViewHolder.bind((StaffMember) getItem(position), isLastPosition(holder));
            if (isLastPosition(holder)) {
                applyMinimumHeight(staffMemberViewHolder);
                trackBottomOffset(staffMemberViewHolder);
                // The holder is kept out of recycling while the two listeners registered above
                // still refer to it.
                staffMemberViewHolder.setIsRecyclable(false);
                return;
            }
            staffMemberViewHolder.resetBottomMargin();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (hasSearchHeader()) {
            // Example: letters A and B with three staff members give five items and a count of 7;
            // no items and no search state give 1, the padding row alone.
            return this.items.size() + 2;
        }
        return this.items.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == 1) {
            if (hasSearchHeader()) {
                return 1;
            }
            return this.items.size() == 0 ? 0 : this.items.get(0).position;
        } else if (hasSearchHeader()) {
            return this.items.get(position - 2).position;
        } else {
            return this.items.get(position - 1).position;
        }
    }

    public void submitStaffMap(Map<Character, List<StaffMember>> staffByLetter) {
        // Sorting the copied keys orders the headers by char value, whatever the map's iteration
        // order.
        Character[] keys = Arrays.copyOf(staffByLetter.keySet().toArray(), staffByLetter.size(), Character[].class);
        Arrays.sort(keys);
        this.items.clear();
        // Example: {B=[b1], A=[a1, a2]} becomes A, a1, a2, B, b1; a null group leaves just its
        // letter.
        for (Character key : keys) {
            this.items.add(new IndexedValue<>(2, String.valueOf(key.charValue())));
            List<StaffMember> group = staffByLetter.get(key);
            if (group != null) {
                for (StaffMember staffMember : group) {
                    this.items.add(new IndexedValue<>(3, staffMember));
                }
            }
        }
        // items is rebuilt in place with no diff, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types 0 and 1 have nothing to bind per position; the tabs card receives the view model
        // when it is created.
        switch (holder.getItemViewType()) {
            case 0:
            case 1:
                return;
            case 2:
                bindHeader(holder, position);
                return;
            case 3:
                bindStaff(holder, position);
                return;
            default:
                // Unknown types are reported, not thrown, and the row stays unbound.
                ErrorReporter.recordException(this.tag + "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + position: " + position + " holderType" + getItemViewType(position), new IllegalStateException());
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
                return new PaddingViewHolder(view);
            case 1:
                LecturerOverviewBinding tabsBinding = (LecturerOverviewBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lecturer_overview_card_search_tabs, parent, false);
                tabsBinding.setVariable(BR.viewModel, this.viewModel);
                return new LecturerTabsViewHolder(tabsBinding, this.viewModel, this.lifecycleOwner);
            case 2:
                LecturerOverviewItemBinding itemBinding = (LecturerOverviewItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lecturer_overview_list_header, parent, false);
                itemBinding.setVariable(BR.viewModel, this.viewModel);
                return new LecturerHeaderViewHolder(itemBinding);
            case 3:
                StaffMemberBinding2 staffMemberBinding = (StaffMemberBinding2) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lecturer_overview_list_item, parent, false);
                staffMemberBinding.setVariable(BR.viewModel, this.viewModel);
                return new StaffMemberViewHolder(staffMemberBinding);
            default:
                ErrorReporter.recordException(this.tag + "onCreateViewHolder: Unable to determine view type. Should never happen!! Inspection required; viewType: " + viewType, new IllegalStateException());
                View view2 = inflater.inflate(R.layout.item_generic_detail, parent, false);
                return new PaddingViewHolder(view2);
        }
    }

    private void applyMinimumHeight(final StaffMemberViewHolder holder) {
        // Registered on the root view's tree and removed on its first call, so it fires once per
        // bind of the last row.
        holder.getRoot().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                holder.getRoot().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: headerOffset 1200 and a last-row bottom of 900 give scrollOffset 300,
                // so the row's minimum height becomes its measured height plus 300; a value of 0
                // or less gives the row a bottom margin instead.
                if (LecturerOverviewAdapter.this.scrollOffset > 0) {
                    holder.getRoot().setMinimumHeight(holder.getRoot().getMeasuredHeight() + LecturerOverviewAdapter.this.scrollOffset);
                } else {
                    holder.applyBottomMargin();
                }
            }
        });
    }

    private void trackBottomOffset(final StaffMemberViewHolder holder) {
        holder.getRoot().getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                holder.getRoot().getRootView().removeOnLayoutChangeListener(this);
                int lastItemBottom = holder.getRoot().getBottom();
                LecturerOverviewAdapter lecturerOverviewAdapter = LecturerOverviewAdapter.this;
                // The result is negative when the last row's bottom lies below headerOffset, and
                // in that case the row also gets its bottom margin here.
                lecturerOverviewAdapter.scrollOffset = lecturerOverviewAdapter.headerOffset - lastItemBottom;
                if (LecturerOverviewAdapter.this.scrollOffset < 0) {
                    holder.applyBottomMargin();
                }
            }
        });
    }

    private boolean hasSearchHeader() {
        // The card also shows over an empty list when more than one tab is active or a non-empty
        // query is set.
        return !this.items.isEmpty() || this.viewModel.getActiveTabs().size() > 1 || (this.viewModel.searchQuery.getValue() != null && !this.viewModel.searchQuery.getValue().isEmpty());
    }

    public void setHeaderOffset(int headerOffset) {
        this.headerOffset = headerOffset;
    }
}
