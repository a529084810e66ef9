/*
 * Feeds a RecyclerView a grouped contact list behind a spacer row. updateContacts flattens the map
 * into wrappers, a type-2 header per group followed by type-1 rows, and adapter position p shows
 * list entry p-1 because position 0 is the type-0 spacer. onCreateViewHolder picks a layout per
 * type, and onBindViewHolder sends headers to bindHeader and rows to bindItemHolder, which shapes
 * each card from its neighbours. A lone card gets a layout listener that stretches it using the
 * height passed to setTransparentHeaderHeight.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;

import app.databinding.ContactCardBinding;
import app.databinding.ContactsOverviewItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppLogger;

import app.ui.PaddingViewHolder;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String tag;
    private final List<ContactWrapper> items;
    private final ContactsOverviewViewModel viewModel;
    private int transparentHeaderHeight;
    public static final Companion Companion = new Companion(null);

    public ContactsAdapter(ContactsOverviewViewModel contactsOverviewViewModel) {
        Intrinsics.checkNotNullParameter(contactsOverviewViewModel, "viewModel");
        this.viewModel = contactsOverviewViewModel;
        this.tag = ContactsAdapter.class.getSimpleName();
        this.items = new ArrayList<>();
    }

    private final void bindItemHolder(RecyclerView.ViewHolder item, int num) {
        // num - 1 turns the adapter position into a list index; a holder of another class, or an
        // empty list, skips to the error log below.
        if ((item instanceof ContactViewHolder) && (!this.items.isEmpty())) {
            ((ContactViewHolder) item).bindContact(this.items.get(num - 1).getContact(), isLastItem(item));
            // isLastItem is evaluated before isHeaderAt further down, because for the last row num
            // equals the list size and items.get(num) would be out of range.
            if (isFirstItem(item) && isLastItem(item)) {
                attachLayoutListener((ContactViewHolder) item);
                item.setIsRecyclable(false);
                return;
            } else if (item.getBindingAdapterPosition() == 1) {
                ((ContactViewHolder) item).showTopCorners();
                item.setIsRecyclable(false);
                return;
            } else if (!isLastItem(item) && !isHeaderAt(num)) {
                ((ContactViewHolder) item).showMiddleCorners();
                // Only middle cards stay recyclable; every shaped variant in this method is kept
                // out of the recycled pool.
                item.setIsRecyclable(true);
                return;
            } else {
                ((ContactViewHolder) item).showBottomCorners();
                item.setIsRecyclable(false);
                return;
            }
        }
        String stringBuilder = this.tag +
                "onBindViewHolder: Unable to determine view type. Should never happen!! Inspection required + position: " +
                num + " holderType" + getItemViewType(num);
        AppLogger.shared.logError(stringBuilder, new IllegalStateException());
    }

    /**
     * Rebuilds the list: each group adds a type-2 header wrapping its first contact, then a type-1
     * row for every contact, that first one included. A null group list gives a header with a null
     * contact and no rows, an empty one makes get(0) throw, and groups follow the map's iteration
     * order.
     */
    public final void updateContacts(Map<String, ? extends List<Contact>> contactList) {
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        this.items.clear();
        List<ContactWrapper> contactsListFromMap = new ArrayList<>();
        Iterator iterator = contactList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry currentEntry = (Map.Entry) iterator.next();
            List<Contact> contactList2 = (List<Contact>) currentEntry.getValue();
            contactsListFromMap.add(new ContactWrapper(contactList2 == null
                    ? null
                    : contactList2.get(0), 2));
            if (contactList2 != null) {
                Iterator it3 = contactList2.iterator();
                while (it3.hasNext()) {
                    contactsListFromMap.add(new ContactWrapper((Contact) it3.next(), 1));
                }
            }
        }
        this.items.addAll(contactsListFromMap);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type comes from the holder itself, so it always matches the layout it was created
        // with; the binding uses the passed position.
        int dataHolderType = holder.getItemViewType();
        // Type 0 is the spacer, which has no data.
        if (dataHolderType == 0) {
            return;
        }
        // A header gets the contact at list index position - 1 and a loading flag that is true
        // only at position 1, the first header below the spacer.
        if (dataHolderType != 2) {
            bindItemHolder(holder, position);
        } else {
            ((ContactsHeaderViewHolder) holder).bindHeader(this.items.get(position - 1).getContact(), position == 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Types 0, 1 and 2 map to the spacer, row and header layouts; any other type is logged and
        // gets a padding holder instead of failing.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    String stringBuilder = this.tag +
                            "onCreateViewHolder: Unable to determine view type. Should never happen! " +
                            "Inspection required; viewType: " + viewType;
                    AppLogger.shared.logError(stringBuilder, new IllegalStateException());
                    View inflatedView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflatedView, "layoutInflater.inflate(R\u2026ic_detail, parent, false)");
                    return new PaddingViewHolder(inflatedView);
                }

                ViewDataBinding contactHeaderViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contacts_overview_header_item,
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(contactHeaderViewBinding, "inflate(LayoutInflater.f\u2026ader_item, parent, false)");
                ContactCardBinding headerBinding = (ContactCardBinding) contactHeaderViewBinding;
                // The shared view model is set once per holder here, not on each bind.
                headerBinding.setViewModel(this.viewModel);
                return new ContactsHeaderViewHolder(headerBinding);
            } else {
                ViewDataBinding contactViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contacts_overview_list_item,
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(contactViewBinding, "inflate(LayoutInflater.f\u2026list_item, parent, false)");
                ContactsOverviewItemBinding contactBinding = (ContactsOverviewItemBinding) contactViewBinding;
                contactBinding.setViewModel(this.viewModel);
                viewHolder = new ContactViewHolder(contactBinding);
            }
        } else {
            View transparentHeader = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(transparentHeader, "layoutInflater.inflate(R\u2026nt_header, parent, false)");
            viewHolder = new PaddingViewHolder(transparentHeader);
        }
        return viewHolder;
    }

    /**
     * Every call adds another listener; each one fires on any layout change of the card and passes
     * the holder and this adapter to adjustItemHeight.
     */
    private final void attachLayoutListener(ContactViewHolder holder) {
        final ContactsAdapter adapterInstance = ContactsAdapter.this;
        holder.getCardView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            adjustItemHeight(holder, adapterInstance, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    private final boolean isFirstItem(RecyclerView.ViewHolder item) {
        return item.getAdapterPosition() == 1;
    }

    private final boolean isLastItem(RecyclerView.ViewHolder item) {
        // True when the adapter position equals the list size, which is the final row.
        return item.getAdapterPosition() - this.items.size() == 0;
    }

    private final boolean isHeaderAt(int position) {
        return this.items.get(position).getViewType() == 2;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the spacer, so an empty list still shows one row.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return this.items.get(position - 1).getViewType();
    }

    public final void setTransparentHeaderHeight(int num) {
        // Read only by adjustItemHeight; at the default 0, a card whose bottom is not negative is
        // never stretched.
        this.transparentHeaderHeight = num;
    }

    // Stretches a lone card so it reaches at least the transparent header height.
    private static final void adjustItemHeight(ContactViewHolder holder, ContactsAdapter this$0,
                                               View view, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(holder, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int cardBottom = holder.getCardView().getBottom();
        // For example, a header height of 600 and a card bottom of 450 give a delta of 150; with a
        // measured height of 300, the minimum becomes 450. A card already reaching 600 or more is
        // left alone.
        int delta = this$0.transparentHeaderHeight - cardBottom;
        if (delta > 0) {
            holder.getCardView().setMinimumHeight(holder.getCardView().getMeasuredHeight() + delta);
        }
        // Called after every layout change, whether or not the height was raised.
        holder.onLayoutAdjusted();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
