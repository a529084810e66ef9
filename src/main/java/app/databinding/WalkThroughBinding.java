/*
 * Holds the views of a walkthrough screen, namely a view pager, a page indicator and a bottom bar
 * with skip and next buttons, together with its view model; subclasses find the views and pass
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardPageIndicator;
import com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughViewModel;

public abstract class WalkThroughBinding extends ViewDataBinding {

	public final TextView nextButton;

	public final TextView skipButton;

	public final RelativeLayout bottomBar;

	public final StudentCardPageIndicator pageIndicator;

	/**
	* view pager
	*/
	public final ViewPager pager;

/**
 * The constructor does not set this; it stays null until a subclass assigns it.
 */
protected WalkThroughViewModel viewModel;

	/**
	 * The views are stored once in final fields, and localFieldCount goes to ViewDataBinding as
	 * the number of observation slots.
	 */
	protected WalkThroughBinding(Object bindingComponent, View root, int localFieldCount, TextView nextButton,
			TextView skipButton, RelativeLayout bottomBar, StudentCardPageIndicator pageIndicator,
			ViewPager pager) {
		super(bindingComponent, root, localFieldCount);
		this.nextButton = nextButton;
		this.skipButton = skipButton;
		this.bottomBar = bottomBar;
		this.pageIndicator = pageIndicator;
		this.pager = pager;
	}

}
