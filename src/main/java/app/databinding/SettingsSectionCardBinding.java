/*
 * Declares a settings section card: an icon, a title, two linear layouts and a recycler view
 * inside a card, bound to a config module and the settings view model through abstract setters.
 * Static inflate methods build it from the settings_section_card layout, using either the default
 * component or one the caller gives.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class SettingsSectionCardBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;

    public final android.widget.ImageView icon;

    public final android.widget.LinearLayout firstLayout;

    public final android.widget.LinearLayout secondLayout;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView titleView;

    /**
     * Stays null until a subclass stores a value through setConfigModule.
     */
    protected com.velsazo.mijnstucommapp.models.config.ConfigModule mConfigModule;

    protected com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel mViewModel;

    /**
     * The titleText argument is stored in the titleView field; the other five views keep their
     * argument names and are set once.
     */
    protected SettingsSectionCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView icon
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleText;
    }

    public abstract void setConfigModule(com.velsazo.mijnstucommapp.models.config.ConfigModule configModule);

    public abstract void setViewModel(com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel viewModel);

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static SettingsSectionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsSectionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (SettingsSectionCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_section_card, root, attachToRoot, component);
    }
}
