/*
 * Abstract data-binding holder for the campus map layout. It keeps direct references to the
 * header, the card, three icons, two text views and the PDF viewer, plus a protected view model
 * slot that a concrete binding fills. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

public abstract class CampusMapBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CustomHeader header;
    public final ImageView filterIcon;
    public final ImageView locateIcon;
    public final ImageView searchIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final PDFView pdfView;

    protected CampusMapViewModel viewModel;

    /**
     * The argument passed as nameText is stored in titleText, so callers must put the title view
     * in that position.
     */
    protected CampusMapBinding(Object bindingComponent, View root, int localFieldCount, CustomHeader header, CardView cardView, ImageView filterIcon, ImageView locateIcon, ImageView searchIcon, TextView nameText, TextView subtitleText, PDFView pdfView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.header = header;
        this.filterIcon = filterIcon;
        this.locateIcon = locateIcon;
        this.searchIcon = searchIcon;
        this.titleText = nameText;
        this.subtitleText = subtitleText;
        this.pdfView = pdfView;
    }
}
