/*
 * Feeds a RecyclerView from one EnrollmentProgress: position 0 is a transparent padding row,
 * position 1 a header, and later positions are one row per progress item or, when the item list is
 * empty, a single empty card. setEnrollmentProgress stores the progress and redraws everything;
 * before it runs the list has no rows. Each binding created here gets the shared view model. The
 * header gets the progress both when created and on each bind. Item rows get their item, first and
 * last flags, and are kept out of recycling.
 */
package enrollment.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

import app.ui.PaddingViewHolder;
import app.ui.PlaceholderViewHolder;

import java.util.List;

import app.databinding.RegistrationEmptyCardBinding;
import app.databinding.RegistrationHeaderBinding;
import app.databinding.RegistrationItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final Companion Companion = new Companion(null);
  /**
   * View type codes used by getItemViewType and the two switches below; a code outside 0, 1 and 2
   * gets the empty card holder.
   */
  private static final int VIEW_TYPE_PADDING = 0;
  private static final int VIEW_TYPE_HEADER = 1;
  private static final int VIEW_TYPE_ITEM = 2;
  private static final int VIEW_TYPE_EMPTY = 3;
  private final RegistrationViewModel viewModel;
  /**
   * Null until setEnrollmentProgress runs; getItemCount then reports 0, so the members that read
   * it are only reached once it is set.
   */
  private EnrollmentProgress enrollmentProgress;

  public EnrollmentProgressAdapter(RegistrationViewModel viewModel) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
  }

  public final void setEnrollmentProgress(EnrollmentProgress enrollmentProgress) {
    Intrinsics.checkNotNullParameter(enrollmentProgress, "enrollmentProgress");
    this.enrollmentProgress = enrollmentProgress;
    // A new progress can change both the row count and every position, so all rows are redrawn.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Two fixed rows plus one per item, or 3 when there are no items so position 2 holds the empty
    // card; 4 items give 6 rows.
    return this.enrollmentProgress == null ? 0 :
      (this.enrollmentProgress.getEnrollmentProgressItems().isEmpty() ? 3 :
        this.enrollmentProgress.getEnrollmentProgressItems().size() + 2);
  }

  @Override
  public int getItemViewType(int position) {
    boolean isFirstItem = position == 0;
    boolean isSecondItem = position == 1;
    // Positions from 2 on are the empty card only when there are no items; with 3 items, positions
    // 2 to 4 are item rows.
    return isFirstItem ? VIEW_TYPE_PADDING
      : (isSecondItem ? VIEW_TYPE_HEADER
      : (this.enrollmentProgress.getEnrollmentProgressItems().isEmpty() ? VIEW_TYPE_EMPTY
      : VIEW_TYPE_ITEM));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The view type comes from the holder itself, while bindItem indexes with the passed
    // position.
    switch(holder.getItemViewType()){
      // Padding and empty rows carry no per-position data, so nothing is bound for them.
      case VIEW_TYPE_PADDING:
        break;
      case VIEW_TYPE_HEADER:
        this.bindFooter(holder);
        break;
      case VIEW_TYPE_EMPTY:
        break;
      default:
        this.bindItem(holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch(viewType){
      case VIEW_TYPE_PADDING:
        // attachToRoot is false because the RecyclerView adds the view itself.
        view = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PaddingViewHolder(view);
      case VIEW_TYPE_HEADER:
        RegistrationHeaderBinding headerBinding = RegistrationHeaderBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(layoutInflater, parent, false)");
        headerBinding.setViewModel(this.viewModel);
        // This is only the progress at creation time; bindFooter sets it again on every bind so
        // later progress objects reach the header.
        headerBinding.setEnrollmentProgress(this.enrollmentProgress);
        return new RegistrationHeaderViewHolder(headerBinding);
      case VIEW_TYPE_ITEM:
        RegistrationItemBinding itemBinding = RegistrationItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater, parent, false)");
        itemBinding.setViewModel(this.viewModel);
        return new RegistrationItemViewHolder(itemBinding);
      default:
        RegistrationEmptyCardBinding emptyCardBinding = RegistrationEmptyCardBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(emptyCardBinding, "inflate(layoutInflater, parent, false)");
        emptyCardBinding.setViewModel(this.viewModel);
        return new PlaceholderViewHolder(emptyCardBinding);
    }
  }

  private final boolean isFirstItem(int position) {
    // Position 2 is the first item row, after padding and header.
    return position - 2 == 0;
  }

  private final boolean isLastItem(int position) {
    // The last row index is size + 1; for 3 items that is position 4.
    return position == this.enrollmentProgress.getEnrollmentProgressItems().size() + 2 - 1;
  }

  /**
   * Maps adapter position to list index position - 2, so position 2 binds item 0.
   */
  private final void bindItem(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof RegistrationItemViewHolder) {
      if ((!this.enrollmentProgress.getEnrollmentProgressItems().isEmpty())) {
        ((RegistrationItemViewHolder)holder).bind(
          this.enrollmentProgress.getEnrollmentProgressItems().get( position - 2 ),
          this.isFirstItem(position),
          this.isLastItem(position)
        );
      }
      // Item holders are not put back in the recycle pool.
      holder.setIsRecyclable(false);
    }
  }

  /**
   * Marks the header completed when the view model's enrollment progress list currently holds more
   * than one entry; a null LiveData value leaves the flag untouched, and setupActions runs either
   * way.
   */
  private final void bindFooter(RecyclerView.ViewHolder holder) {
    if (holder instanceof RegistrationHeaderViewHolder) {
      ((RegistrationHeaderViewHolder)holder).setEnrollmentProgress(this.enrollmentProgress);
      List it = this.viewModel.getEnrollmentProgressListLiveData().getValue();
      if (it != null) {
        ((RegistrationHeaderViewHolder)holder).setCompleted(it.size() > 1);
      }
      ((RegistrationHeaderViewHolder)holder).setupActions();
    }

  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
