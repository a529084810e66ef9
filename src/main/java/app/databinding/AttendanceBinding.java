package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

/**
 * Abstract base that holds the attendance screen's bound views; a generated subclass binds them to
 * the view model.
 */
public abstract class AttendanceBinding extends ViewDataBinding {
    protected AttendanceViewModel mViewModel;
    public final TextView textView;
    public final CustomHeader header;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final CardView cardView;
    public final TextView textView2;
    public final LinearLayout linearLayout6;
    public final ImageView imageView5;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar pbAttendance;
    public final CardView cardView2;
    public final ImageView imageView6;
    public final TextView textView3;
    public final TextView textView4;
    public final LinearLayout linearLayout7;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final View spacerView;

    /**
     * The parameter order must match the view index order the subclass reads from its binding
     * array; every argument is stored unchanged in the matching field.
     */
    protected AttendanceBinding(Object obj, View view, int i, TextView textView1, CustomHeader customHeader,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, CardView cardView1, TextView textView2,
            LinearLayout linearLayout6, ImageView imageView5, NestedScrollViewWithTransparentHeader nestedScrollView,
            ProgressBar progressBar1, CardView cardView2, ImageView imageView6, TextView textView3,
            TextView textView4, LinearLayout linearLayout7, RecyclerView recyclerView1,
            SwipeRefreshLayout swipeRefreshLayout, View spacerView1) {
        // The int is the number of observed LiveData fields declared by the subclass.
        super(obj, view, i);
        this.textView = textView1;
        this.header = customHeader;
        this.imageView = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.cardView = cardView1;
        this.textView2 = textView2;
        this.linearLayout6 = linearLayout6;
        this.imageView5 = imageView5;
        this.scrollView = nestedScrollView;
        this.pbAttendance = progressBar1;
        this.cardView2 = cardView2;
        this.imageView6 = imageView6;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.linearLayout7 = linearLayout7;
        this.recyclerView = recyclerView1;
        this.refreshLayout = swipeRefreshLayout;
        this.spacerView = spacerView1;
    }
}
