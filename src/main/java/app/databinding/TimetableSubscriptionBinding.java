package app.databinding;

import android.view.View;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

/**
 * Binds one timetable subscription row: a click and a long click go to the view model, and the
 * icon switches between a chevron and delete according to child subscriptions.
 */
public class TimetableSubscriptionBinding extends TimetableSubscriptionBaseBinding implements app.binding.callback.LongClickCallback.LongClickHandler, app.binding.callback.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =  null;
    // views
    private final android.widget.RelativeLayout relativeLayout;
    // listeners
    private final android.view.View.OnLongClickListener onLongClickListener;
    private final android.view.View.OnClickListener clickListener;

    public TimetableSubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimetableSubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        onLongClickListener = new app.binding.callback.LongClickCallback(this, 1);
        clickListener = new app.binding.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 rebinds everything; 0x1 marks the subscription and 0x2 the view model.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.subscription == variableId) {
            setSubscription((com.velsazo.mijnstucommapp.models.timetable.Subscription) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubscription(com.velsazo.mijnstucommapp.models.timetable.Subscription subscription) {
        this.subscription = subscription;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }

    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscription
        com.velsazo.mijnstucommapp.models.timetable.Subscription subscription = this.subscription;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel viewModel = this.viewModel;
        // viewModel.onSubscriptionLongPressed(subscription)
        boolean viewModelOnSubscriptionLongPressedSubscription = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnSubscriptionLongPressedSubscription = viewModel.onSubscriptionLongPressed(subscription);
        }
        // Without a view model it returns false, so the long press is not consumed.
        return viewModelOnSubscriptionLongPressedSubscription;
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscription
        com.velsazo.mijnstucommapp.models.timetable.Subscription subscription = this.subscription;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubscriptionClicked(subscription);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // subscription
        com.velsazo.mijnstucommapp.models.timetable.Subscription subscription = this.subscription;
        // viewModel.isActionable(subscription)
        boolean viewModelActionable = false;
        // subscription.name
        java.lang.String subscriptionName = null;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel viewModel = this.viewModel;
        // viewModel.hasChildSubscriptions(subscription)
        boolean viewModelImplicit = false;
        // click action description, only set when the subscription has no child subscriptions
        int a11yClickAction = 0;
        // viewModel.hasChildSubscriptions(subscription) ? @drawable/ic_chevron_right : @drawable/ic_delete
        android.graphics.drawable.Drawable viewModelHasChildSubscriptionsSubscriptionDrawableIcChevronRightIcdeleteResTheme = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The name needs only the subscription, so a view model change alone leaves it
                // unread.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (subscription != null) {
                        // read subscription.name
                        subscriptionName = subscription.getName();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.isActionable(subscription)
                    viewModelActionable = viewModel.isActionable(subscription);
                    // read viewModel.hasChildSubscriptions(subscription)
                    viewModelImplicit = viewModel.hasChildSubscriptions(subscription);
                }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelImplicit) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // The click action text is set only for rows without children; otherwise 0 is
                // passed, which leaves it without a click label.
                if (!viewModelImplicit) {
                    a11yClickAction = R.string.timetable_subscription_item_access_click;
                }
                // read viewModel.hasChildSubscriptions(subscription) ? @drawable/ic_chevron_right : @drawable/ic_delete
                viewModelHasChildSubscriptionsSubscriptionDrawableIcChevronRightIcdeleteResTheme = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), (viewModelImplicit) ? (R.drawable.ic_chevron_right) : (R.drawable.ic_delete));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.relativeLayout.setOnLongClickListener(onLongClickListener);
            this.relativeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                app.ui.bindings.BindingAdapters.setAccessibilityActions(this.relativeLayout, a11yClickAction, R.string.timetable_subscription_item_access_long_click);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelHasChildSubscriptionsSubscriptionDrawableIcChevronRightIcdeleteResTheme);
                // Visibility follows isActionable, which is false without a view model, so the
                // icon is hidden then.
                app.ui.bindings.BindingAdapters.setVisible(this.icon, viewModelActionable);
        }
        // Only under 0x5 is the name written, the mask under which it was read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, subscriptionName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
