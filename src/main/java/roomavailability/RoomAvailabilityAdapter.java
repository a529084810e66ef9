/*
 * Backs the room availability list. Position 0 is a transparent header, position 1 is a search row
 * bound to the view model and lifecycle owner, and each position from 2 on shows
 * rooms.get(position - 2). setRooms replaces the rooms and redraws every row. When a room is
 * bound, its place decides its padding: only, first, last or middle, with end rows held out of
 * recycling. For the last or only room, one-shot layout listeners compare the row's bottom with
 * topOffset, set through setTopOffset, and then grow or pad the row. bottomOffset carries that
 * comparison from the root's layout change listener to the global layout callback.
 */
package roomavailability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoomAvailabilityItemBinding;
import app.databinding.RoomAvailabilitySearchBinding;
import app.ui.PaddingViewHolder;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RoomAvailabilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    private final RoomAvailabilityOverviewViewModel viewModel;

    private final LifecycleOwner lifecycleOwner;

    /**
     * Prefixes the error messages this adapter logs.
     */
    private final String tag;

    /**
     * Rooms shown from position 2 on; setRooms refills this list in place and never reassigns it.
     */
    private List<RoomNameAndId> rooms;

    /**
     * Pixel value compared with a room row's getBottom() when the last or only row is sized; it
     * stays 0 until setTopOffset is called.
     */
    private int topOffset;

    /**
     * topOffset minus the last row's bottom, stored by observeRootLayoutChange and read by
     * observeRootLayout; a positive value means space is left below the row.
     */
    private int bottomOffset;

    public static final class Companion {
        private Companion() {

        }

        /**
         * Uses the holder's current adapter position, not the position passed to onBindViewHolder.
         */
        public static final boolean isFirstRoom(Companion companion, RecyclerView.ViewHolder holder) {
            return companion.checkFirstRoom(holder);
        }

        // The first room follows the header (0) and the search row (1).
        private final boolean checkFirstRoom(RecyclerView.ViewHolder holder) {
            return holder.getAdapterPosition() == 2;
        }
    }

    public RoomAvailabilityAdapter(RoomAvailabilityOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
        super();
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.tag = RoomAvailabilityAdapter.class.getSimpleName();
        this.rooms = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The header and search row are always present, so an empty list still gives 2 items and 3
        // rooms give 5.
        return this.rooms.isEmpty() ^ true ? this.rooms.size() + 2 : 2;
    }

    public final void setRooms(List<RoomNameAndId> roomNameAndIdList) {
        // The rooms are copied into the adapter's own list, so later changes to the caller's list
        // are not seen; notifyDataSetChanged rebinds every row, so first and last padding is
        // chosen again.
        this.rooms.clear();
        this.rooms.addAll(roomNameAndIdList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The default case has no break: room rows are bound, then fall through to the return
        // shared with the header (0) and search row (1), which need no binding.
        switch (holder.getItemViewType()) {
            default:
                bindRoomHolder(holder, position);
            case 0:
            case 1:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch(viewType) {
            // getItemViewType returns only 0, 1 or 2, so here an error is logged and a generic row
            // is returned instead of throwing.
            default:
                String message = this.tag + "onCreateViewHolder: Unable to determine view type. Should never happen!! Inspection required; viewType: "
                        + viewType;
                IllegalStateException exception = new IllegalStateException();
                app.util.AppLogger.shared.logError(message, exception);
                View view = inflater.inflate(R.layout.item_generic_detail, parent, false);
                holder = new PaddingViewHolder(view);
                break;
            case 2:
                // Room rows get the adapter's view model for their layout bindings.
                RoomAvailabilityItemBinding roomAvailabilityItemBinding = RoomAvailabilityItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                roomAvailabilityItemBinding.setViewModel(this.viewModel);
                holder = new RoomItemViewHolder(roomAvailabilityItemBinding);
                break;
            case 1:
                RoomAvailabilitySearchBinding roomAvailabilitySearchBinding = RoomAvailabilitySearchBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                roomAvailabilitySearchBinding.setViewModel(this.viewModel);
                // With a lifecycle owner on its binding, the search row's LiveData expressions
                // update while that owner is active.
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                holder = new RoomViewHolder(roomAvailabilitySearchBinding,lifecycleOwner );
                break;
            case 0:
                View headerView = inflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
                holder = new PaddingViewHolder(headerView);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // 0: header, 1: search row, every following position: a room
        int viewType;
        switch (position) {
            case 0:
                viewType = 0;
                break;
            case 1:
                viewType = 1;
                break;
            default:
                viewType = 2;
        }

        return viewType;
    }

    private final boolean isFooterPosition(RecyclerView.ViewHolder holder) {
        // The last room sits at adapter position rooms.size() + 1, so the difference is 1 only
        // there; for example, with 3 rooms that is position 4.
        return holder.getAdapterPosition() - this.rooms.size() == 1;
    }

    private final void bindRoomHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty check guards rooms.get; with no rooms only the header and search row exist, so
        // this branch fails only when the holder and the data do not match.
        if (holder instanceof RoomItemViewHolder && !this.rooms.isEmpty()) {
            RoomItemViewHolder roomHolder = (RoomItemViewHolder) holder;
            // Position 2 maps to index 0, since the header and search row come first.
            roomHolder.bind(this.rooms.get(position - 2));
            // With one room, position 2 is both first and last, and the row is resized in
            // observeItemLayout once it has been laid out.
            if (Companion.isFirstRoom(Companion, holder) && this.isFooterPosition(holder)) {
                this.observeItemLayout(roomHolder);
                holder.setIsRecyclable(false);
            } else if (Companion.isFirstRoom(Companion, holder)) {
                roomHolder.applyFirstItemPadding();
                holder.setIsRecyclable(false);
            } else if (this.isFooterPosition(holder)) {
                // The last row registers two one-shot listeners: the root's layout change listener
                // stores bottomOffset, and the global layout callback grows the row by it or pads
                // it.
                this.observeRootLayout(roomHolder);
                this.observeRootLayoutChange(roomHolder);
                holder.setIsRecyclable(false);
            } else {
                roomHolder.applyDefaultPadding();
                // Middle rows can be reused, so their padding is reset to the default on each
                // bind.
                holder.setIsRecyclable(true);
            }
        } else {
            String message = this.tag + "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + position: " + position + " holderType" + this.getItemViewType(position);
            IllegalStateException exception = new IllegalStateException();
            app.util.AppLogger.shared.logError(message, exception);

        }
    }

    private final void observeRootLayout(final RoomItemViewHolder holder) {
        holder.itemView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //Remove listener, we want it to be processed only once!
                holder.itemView.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A positive bottomOffset means the row ends above topOffset, and its minimum
                // height grows by that gap; for example, measured 120 with bottomOffset 40 gives a
                // minimum of 160.
                if (bottomOffset > 0) {
                    holder.itemView.setMinimumHeight(holder.itemView.getMeasuredHeight() + bottomOffset);
                } else {
                    holder.applyLastItemPadding();
                }
            }
        });
    }

    private final void observeItemLayout(final RoomItemViewHolder holder) {
        holder.itemView.addOnLayoutChangeListener((new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first so that the resizing below, which requests another layout, does
                // not trigger this listener again.
                holder.itemView.removeOnLayoutChangeListener(this);
                int itemBottom = holder.itemView.getBottom();
                int difference = topOffset - itemBottom;
                int newHeight;
                // The row grows by the distance between its bottom and topOffset in either
                // direction; with topOffset 500, a bottom of 420 gives +80, and a bottom of 560
                // gives difference -60, which also adds 60.
                if (difference > 0) {
                    newHeight = holder.itemView.getMeasuredHeight() + difference;
                } else {
                    newHeight = holder.itemView.getMeasuredHeight() - difference;
                }

                holder.itemView.setMinimumHeight(newHeight);
                // The layout params are changed in place and take effect at the next layout pass,
                // which setMinimumHeight requests.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = newHeight;
                holder.applySingleItemPadding();
            }
        }));
    }

    private final void observeRootLayoutChange(final RoomItemViewHolder holder) {
        holder.itemView.getRootView().addOnLayoutChangeListener((new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // One-shot: the listener is removed on its first call.
                holder.itemView.getRootView().removeOnLayoutChangeListener(this);
                int itemBottom = holder.itemView.getBottom();
                // For example, with topOffset 500, a bottom of 460 gives 40 for observeRootLayout,
                // while a bottom of 530 gives -30, and the row is padded here.
                bottomOffset = topOffset - itemBottom;
                if (bottomOffset < 0) {
                    holder.applyLastItemPadding();
                }

            }
        }));
    }

    /**
     * The value is read when the layout listeners fire, not when they are registered.
     */
    public final void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    /**
     * A room row. The rows form one list, so the first row gets the larger space above it, the last
     * row the larger space below it, a single row both, and the rows between the small space.
     */
    public static final class RoomItemViewHolder extends RecyclerView.ViewHolder {
        private final RoomAvailabilityItemBinding binding;

        public RoomItemViewHolder(RoomAvailabilityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the room at once instead of at the next frame, so the
         * row's content is set before the layout listeners measure it.
         */
        public final void bind(RoomNameAndId room) {
            this.binding.setRoomNameAndId(room);
            this.binding.executePendingBindings();
        }

        public final void applyFirstItemPadding() {
            applyPadding(R.dimen.card_content_margin_top_large, R.dimen.card_content_vertical_margin);
        }

        public final void applyDefaultPadding() {
            applyPadding(R.dimen.card_content_vertical_margin, R.dimen.card_content_vertical_margin);
        }

        public final void applyLastItemPadding() {
            applyPadding(R.dimen.card_content_vertical_margin, R.dimen.card_content_margin_bottom_large);
        }

        public final void applySingleItemPadding() {
            applyPadding(R.dimen.card_content_margin_top_large, R.dimen.card_content_margin_bottom_large);
        }

        /**
         * Keeps the current left and right padding and replaces top and bottom with the given
         * dimension resources, converted to whole pixels.
         */
        private void applyPadding(int topRes, int bottomRes) {
            int top = this.itemView.getResources().getDimensionPixelSize(topRes);
            int bottom = this.itemView.getResources().getDimensionPixelSize(bottomRes);
            this.itemView.setPadding(this.itemView.getPaddingLeft(), top, this.itemView.getPaddingRight(), bottom);
        }
    }
}
