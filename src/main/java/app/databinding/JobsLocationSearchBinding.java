/*
 * Holds the card, search field and result list of the jobs location search view, plus a slot for
 * its view model. This class declares no setter or inflate helper, so binding the model is left to
 * a subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class JobsLocationSearchBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;

    public final android.widget.EditText searchText;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel mViewModel;

    protected JobsLocationSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.EditText searchText
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.searchText = searchText;
        this.recyclerView = recyclerView;
    }

}
