/*
 * Holds typed references to the attendance screen's views, so callers use fields instead of
 * looking views up by ID. A concrete subclass passes every view to the protected constructor,
 * which stores each in a final field, so the references are fixed for the life of the binding. The
 * protected viewModel field carries the screen's AttendanceViewModel for subclasses to read when
 * binding.
 */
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

public abstract class AttendanceBinding extends ViewDataBinding {
    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected AttendanceViewModel viewModel;
    public final TextView authorisedAbsenceText;
    public final CustomHeader header;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout progressContainer;
    public final LinearLayout unauthorisedRow;
    public final LinearLayout unknownRow;
    public final CardView attendanceCard;
    public final TextView textView2;
    public final LinearLayout attendanceCardTitleRow;
    public final ImageView attendanceCardIcon;
    public final NestedScrollViewWithTransparentHeader scrollView;
    public final ProgressBar pbAttendance;
    public final CardView recentAbsenceCard;
    public final ImageView recentAbsenceIcon;
    public final TextView textView3;
    public final TextView textView4;
    public final LinearLayout recentAbsenceTitleRow;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final View headerSpacer;

    /**
     * Views are matched to fields by argument position, and the parameter order differs from the
     * field order: the third LinearLayout becomes progressContainer and the sixth becomes
     * attendanceCardTitleRow. A caller that swaps two arguments of the same type still compiles
     * but wires the wrong view.
     */
    protected AttendanceBinding(Object obj, View view, int i, TextView textView1, CustomHeader customHeader,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, LinearLayout linearLayout5, CardView cardView1, TextView textView2,
            LinearLayout linearLayout6, ImageView imageView5, NestedScrollViewWithTransparentHeader nestedScrollView,
            ProgressBar progressBar1, CardView cardView2, ImageView imageView6, TextView textView3,
            TextView textView4, LinearLayout linearLayout7, RecyclerView recyclerView1,
            SwipeRefreshLayout swipeRefreshLayout, View spacerView1) {
        // The int goes unchanged to ViewDataBinding, where it sets how many observable fields the
        // binding can track.
        super(obj, view, i);
        this.authorisedAbsenceText = textView1;
        this.header = customHeader;
        this.imageView = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.progressContainer = linearLayout3;
        this.unauthorisedRow = linearLayout4;
        this.unknownRow = linearLayout5;
        this.attendanceCard = cardView1;
        this.textView2 = textView2;
        this.attendanceCardTitleRow = linearLayout6;
        this.attendanceCardIcon = imageView5;
        // The field keeps the custom NestedScrollViewWithTransparentHeader type, so readers get
        // that subclass's API without a cast.
        this.scrollView = nestedScrollView;
        this.pbAttendance = progressBar1;
        this.recentAbsenceCard = cardView2;
        this.recentAbsenceIcon = imageView6;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.recentAbsenceTitleRow = linearLayout7;
        this.recyclerView = recyclerView1;
        this.refreshLayout = swipeRefreshLayout;
        // Typed as a plain View, so any kind of view can be passed as the spacer.
        this.headerSpacer = spacerView1;
    }
}
