package teldatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;

import app.ui.BaseAdapter;
import app.ui.PaddingViewHolder;

import app.databinding.NewsItemBinding2;

import app.util.GeneralUtilsKt;

/**
 * Row 0 is always a header, so the item at list index i sits at adapter position i + 1.
 */
public class NewsAdapter extends BaseAdapter<NewsViewModel, News> {

    public NewsAdapter(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void bindNewsItem(RecyclerView.ViewHolder holder, int position) {
        // Header holders and an empty list are skipped, so nothing is bound before data arrives.
        if (!(holder instanceof NewsViewHolder) || items.isEmpty()) return;

        // Access the ViewBinding instance
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        NewsItemBinding2 binding = newsViewHolder.getBinding();

        // Bind the data to the view holder
        newsViewHolder.bindNews(getItem(position));

        // Get the CardView instance from the ViewBinding
        CardView cardView = binding.cardView;

        // Style the card based on its position in the group
        if (BaseAdapter.isFirstInGroup(holder) && isLastInGroup(holder)) {
            // Single item
            applyRoundedCorners(newsViewHolder, cardView);
            // Styled rows are kept out of the recycle pool so their corner and margin styling is
            // not reused on other rows.
            newsViewHolder.setIsRecyclable(false);
        } else if (BaseAdapter.isFirstInGroup(holder)) {
            // First item in a group, apply the card margin
            newsViewHolder.applyCardMargin(cardView, GeneralUtilsKt.dpToPx(15));
            newsViewHolder.setIsRecyclable(false);
        } else if (isLastInGroup(holder)) {
            // Last item in a group
            applyTopCorners(newsViewHolder, cardView);
            applyBottomCorners(newsViewHolder, cardView);
            newsViewHolder.setIsRecyclable(false);
        } else {
            // Middle item, reset the card margin
            newsViewHolder.setIsRecyclable(true);
            // Only middle rows are recyclable, after their margin is reset.
            newsViewHolder.resetCardMargin(cardView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Add an OnScrollListener to the RecyclerView
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);;

                // A page is requested whenever scrolling changes state at the end; the view model
                // must tolerate repeated calls.
                if (BaseAdapter.isAtEnd(recyclerView) && viewModel != null){
                    viewModel.loadMore();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 2:
                bindNewsItem(holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Unknown types fall back to a generic padded row rather than failing.
        switch (viewType) { // 1 is the header, 2 a news item
            case 1:
                View headerView = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
                return new PaddingViewHolder(headerView);
            case 2:
                NewsItemBinding2 binding = NewsItemBinding2.inflate(layoutInflater, parent, false);
                binding.setViewModel(viewModel);
                return new NewsViewHolder(binding);
            default:
                View defaultView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
                return new PaddingViewHolder(defaultView);
        }
    }

    public void addNews(Iterable<News> newsList) {
        for (News news : newsList) {
            // Duplicates are judged by the list's contains, so News equality decides what counts
            // as already present.
            if (!items.contains(news)) { // Check for duplicates
                items.add(news);

                // Each new item is notified on its own, as inserted at its adapter position (list index
                // + 1); the row before it, no longer the last, is rebound in place (with a payload, so the
                // holder is kept and no stale copy of that styled row stays drawn).
                notifyItemRangeInserted(items.indexOf(news) + 1, 1);
                notifyItemRangeChanged(items.indexOf(news), 1, news);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the header.
        return items.size() + 1; // +1 for the header
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position binds as a news item.
        return (position == 0) ? 1 : 2;
    }
}
