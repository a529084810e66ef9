// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (cachapa ExpandableLayout, library not
// served): a FrameLayout that expands to its content's height or collapses to nothing, animated
// when asked; only the members the app calls, plus the el_expanded layout attribute.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.velsazo.fontys.R;

public class ExpandableLayout extends FrameLayout {
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1f : 0f;
        a.recycle();
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
    }

    public void expand(boolean animate) {
        setExpansion(1f, animate);
    }

    public void collapse(boolean animate) {
        setExpansion(0f, animate);
    }

    private void setExpansion(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            applyExpansion(target);
            return;
        }
        setVisibility(View.VISIBLE);
        animator = ValueAnimator.ofFloat(expansion, target);
        // Always 300 ms here; cachapa's ExpandableLayout uses 300 ms only by default and takes
        // el_duration or setDuration.
        animator.setDuration(300);
        animator.addUpdateListener(a -> applyExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void applyExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled here, whereas the library scales the width instead when its
        // orientation is horizontal.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
