/*
 * Turns a list of WalkThroughItem into pager pages. Each page is a data-bound
 * fragment_walkthrough_slide_mvvm view with its slide and viewModel variables set, and it uses the
 * given lifecycle owner so LiveData in the layout stays live. The root view of each page is also
 * the pager's key object, which is how isViewFromObject and destroyItem find it. When the pager
 * reports a newly selected page, its index goes to the view model.
 */
package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.walkthrough.WalkThroughViewModel;

import java.util.ArrayList;

/**
 * The walkthrough's pages: one fragment_walkthrough_slide_mvvm per slide, bound to the slide and
 * the view model. As the pager's page-change listener it reports the page shown to the view model.
 */
public class WalkThroughAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final WalkThroughViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    /**
     * Starts empty, so getCount is 0 until setItems runs.
     */
    private ArrayList<WalkThroughItem> items = new ArrayList<>();

    public WalkThroughAdapter(WalkThroughViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void setItems(ArrayList<WalkThroughItem> items) {
        // The caller's list is kept, not copied, so a later change to it needs another setItems
        // call before the pager notices; null becomes an empty list.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_walkthrough_slide_mvvm, container, false);
        binding.setVariable(BR.slide, items.get(position));
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(lifecycleOwner);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check that works because instantiateItem returns the same root it adds to
        // the container.
        return view == object;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        viewModel.setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
