/*
 * Declares the binding for a result detail screen, with eleven views exposed as public final
 * fields and two protected inputs, a Result and its ResultDetailViewModel. Only the result has an
 * abstract setter here, so mViewModel is assigned, if at all, by subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.ui.screens.results.detail.ResultDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public abstract class ResultDetailBinding extends ViewDataBinding {
    protected Result mResult;
    protected ResultDetailViewModel mViewModel;

    // CardView
    public final CardView card;
    // ImageView
    public final ImageView icon;
    // LinearLayout
    public final LinearLayout container;
    // NestedScrollViewWithTransparentHeader
    public final NestedScrollViewWithTransparentHeader scrollView;
    // LinearLayout
    public final LinearLayout infoSection;
    // RecyclerView
    public final RecyclerView list;
    // RecyclerView
    public final RecyclerView secondaryList;
    // CardView
    public final CardView summaryCard;

    // View
    public final View space;
    // TextView
    public final TextView title;
    // TextView
    public final TextView subtitle;

    /**
     * Parameter names differ from the fields they fill: divider goes into space, titleView into
     * title and subtitleView into subtitle. Callers must therefore pass views in parameter order,
     * not by field name.
     */
    protected ResultDetailBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , ImageView icon
        , LinearLayout container
        , NestedScrollViewWithTransparentHeader scrollView
        , LinearLayout infoSection
        , RecyclerView list
        , RecyclerView secondaryList
        , CardView summaryCard
        , View divider
        , TextView titleView
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.scrollView = scrollView;
        this.infoSection = infoSection;
        this.list = list;
        this.secondaryList = secondaryList;
        this.summaryCard = summaryCard;
        this.space = divider;
        this.title = titleView;
        this.subtitle = subtitleView;
    }

    /**
     * Abstract, so each subclass decides how a new Result is stored and when the views refresh.
     */
    public abstract void setResult(Result result);

}
