/*
 * Holds direct references to the views of the custom header layout and inflates that layout into a
 * binding through the data-binding library. Callers normally use the three-argument inflate, which
 * forwards to the four-argument one with the default binding component. That overload inflates
 * R.layout.custom_header and casts the result to this type. The expanded flag is written through
 * the abstract setExpanded, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public abstract class CustomHeaderBinding extends ViewDataBinding {
    /**
     * Last value passed to setExpanded; it is a boxed Boolean, so it stays null until a subclass
     * stores a value.
     */
    protected Boolean expanded;
    public final RelativeLayout root;
    public final ImageView logo;
    public final LinearLayout headerLayout;
    public final ImageView headerIcon;
    public final LinearLayout contentLayout;
    public final ImageView contentIcon;
    public final LinearLayout footerLayout;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout container;

    protected CustomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , ImageView logo
        , LinearLayout headerLayout
        , ImageView headerIcon
        , LinearLayout contentLayout
        , ImageView contentIcon
        , LinearLayout footerLayout
        , ImageButton closeButton
        , TextView titleText
        , TextView subtitleText
        , RelativeLayout container
    
    ) {
        // The superclass must receive the binding component, the root view and the count of
        // observed local fields first; the final view references are then assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
                this.root = root;
                this.logo = logo;
                this.headerLayout = headerLayout;
                this.headerIcon = headerIcon;
                this.contentLayout = contentLayout;
                this.contentIcon = contentIcon;
                this.footerLayout = footerLayout;
                this.closeButton = closeButton;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.container = container;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(), so callers need not supply
     * one.
     */
    public static CustomHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for R.layout.custom_header is a
        // CustomHeaderBinding; a binding of any other class would throw ClassCastException here.
        return ((CustomHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_header, root, attachToRoot, component));
    }

    /**
     * Abstract: the concrete subclass decides how the new flag reaches the views.
     */
    public abstract void setExpanded(Boolean Expanded);
}
