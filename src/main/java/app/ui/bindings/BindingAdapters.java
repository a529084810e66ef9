package app.ui.bindings;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.talent.Answer;

import app.storage.AppPreferences;
import app.ui.GenericAdapter;
import app.ui.GenericDetailItem;
import app.util.AppVersionInfo;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ErrorReporter;
import app.util.FontProvider;
import app.util.GeneralUtilsKt;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.ShareUtil;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.amulyakhare.textdrawable.TextDrawable;

/**
 * Static data-binding adapters; each method is picked by the XML attribute name and the declared
 * view and value types, so two adapters may share an attribute name when their value types differ.
 */
public class BindingAdapters {

    /**
     * The float overload receives dimension values already in pixels; the cast truncates, so 12.7
     * becomes 12. Views whose layout params carry no margins are left untouched.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setMarginBottom(@NonNull View view, float value) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            // Only the bottom margin changes; the other three are read back from the current
            // params so they keep their values.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) value);
            view.requestLayout();
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setMarginTop(@NonNull View view, float value) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            params.setMargins(params.leftMargin, (int) value, params.rightMargin, params.bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * A RecyclerView whose placeholder is hidden fills its parent; otherwise it wraps its content,
     * which leaves room for a placeholder in the RelativeLayout.
     */
    @BindingAdapter("bind:placeholder_type")
    public static void setPlaceholderLayout(RecyclerView view, PlaceholderType placeholderType) {
        if (view != null) {
            final RelativeLayout.LayoutParams layoutParams;
            if (placeholderType == PlaceholderType.DONT_SHOW) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            // Fresh RelativeLayout params replace any existing ones, so margins and relative rules
            // set in XML are dropped.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Resource-id overload of android:text. A null id or 0 leaves the current text as it is, and
     * an unknown id is reported instead of crashing the binding.
     */
    @BindingAdapter("android:text")
    public static void setTextRes(@NonNull TextView view, @StringRes Integer stringId) {
        try {
            if (stringId != null && stringId != 0) {
                String text = view.getContext().getResources().getString(stringId);
                view.setText(text);
            }
        } catch (Resources.NotFoundException exception) {
            ErrorReporter.recordException("BindingAdapter_android:text_setText(TextView view, Integer stringId) - resource not found for stringId: " + stringId, new Throwable(exception));
        }
    }

    /**
     * With requireAll false, an omitted replaceSkinWorkAround binds as false, so hiding takes the
     * clearAnimation path.
     */
    @BindingAdapter(value = {"loading", "replaceSkinWorkAround"}, requireAll = false)
    public static void setLoading(@NonNull ProgressBar view, boolean isLoading, boolean replaceSkinWorkAround) {
        if (isLoading) {
            view.setVisibility(View.VISIBLE);
            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.progress_bar_animation);
            view.startAnimation(animation);
        } else {
            // Clearing the indeterminate drawable cannot be undone by a later isLoading=true call,
            // because only visibility and the animation are restored there.
            if (replaceSkinWorkAround) {
                view.setAnimation(null);
                view.setIndeterminateDrawable(null);
            } else {
                view.clearAnimation();
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only true applies the theme's selectable background; false keeps whatever background is
     * already set.
     */
    @BindingAdapter("android:background")
    public static void setSelectableBackground(@NonNull View view, boolean useSelectableBackground) {
        if (useSelectableBackground) {
            final TypedArray ta = view.getContext().obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
            try {
                final Drawable newBackground = ta.getDrawable(0);
                view.setBackground(newBackground);
            } finally {
                // A TypedArray must be recycled even if reading it throws, so recycle sits in
                // finally.
                ta.recycle();
            }
        }
    }

    /**
     * Omitted attributes bind as 0. Duration and offset are applied only when positive, so 0 keeps
     * the values from the animation resource.
     */
    @BindingAdapter(value = {"animation", "duration", "startOffset"}, requireAll = false)
    public static void startResourceAnimation(@NonNull View view, @AnimRes int animationRes, int duration, int startOffset) {
        final Context context = view.getContext();
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, animationRes);
        if (startOffset > 0) {
            animation.setStartOffset(startOffset);
        }
        if (duration > 0) {
            animation.setDuration(duration);
        }
        view.startAnimation(animation);
    }

    /**
     * All three attributes are required. With no placeholder but a name, a generated drawable
     * showing the upper-cased first letter stands in as placeholder and error image.
     */
    @BindingAdapter(value = {"loadImageOrInitials_url", "loadImageOrInitials_placeholder", "loadImageOrInitials_fullName"}, requireAll = true)
    public static void loadImageOrInitials(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Drawable placeholder, @Nullable String fullName) {

        Drawable drawable = placeholder;
        // create placeholder with text instead
        if (fullName != null && placeholder == null) {
            // An empty name gives empty initials; "anna" gives "A", using the device locale for
            // upper-casing.
            String initials = fullName.length() > 0
                    ? fullName.substring(0, 1).toUpperCase(Locale.getDefault())
                    : "";
            drawable = TextDrawable.builder().beginConfig()
                    .bold()
                    .fontSize(ResourcesUtil.getAppResources().getDimensionPixelSize(R.dimen.text_drawable_text_size))
                    .useFont(FontProvider.getRobotoSlabRegular()).endConfig().build(initials, ResourcesUtil.getColorResource(R.color.default_blue));
        }

        // if there is an image url, load it
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The same drawable serves as placeholder and error image, so a failed load still
            // shows the initials.
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(drawable)
                            .error(drawable)
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(view);
        }
        // if not, show initials placeholder
        else if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * A more simple way to load an image into a view using Glide
     *
     * @param view           imageview to load image into
     * @param imageUrl       url to load image from (optional)
     * @param placeholder    placeholder drawable (optional)
     * @param roundCorners   true = round corners
     * @param hideIfNoUrl    set to false to skip loading if there is no url
     */
    @BindingAdapter(value = {"image_url", "placeholder", "round_corners", "hide_if_no_url"}, requireAll = false)
    public static void loadImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Drawable placeholder, @Nullable Boolean roundCorners, @Nullable Boolean hideIfNoUrl) {
        // Skip loading if there is no url
        if (Boolean.FALSE.equals(hideIfNoUrl) && (imageUrl == null || imageUrl.isEmpty())) {
            // Only an explicit false skips; null or true still runs the load with an empty URL,
            // which normally ends in the placeholder.
            return;
        }

        imageUrl = imageUrl == null ? "" : imageUrl;

        RequestOptions options = new RequestOptions();

        if (Boolean.TRUE.equals(roundCorners)) {
            float cornerRadius = view.getResources().getDimension(R.dimen.student_support_detail_image_view_corner_radius);
            // cornerRadius cannot be 0 but can be between 0<>1 so it is min. 1
            int roundedCornerRadius = Math.max((int) cornerRadius, 1);
            options = (RequestOptions) options.transform(new CenterCrop(), new RoundedCorners(roundedCornerRadius));
        }
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(options.placeholder(placeholder)
                        .error(placeholder)
                )
                .into(view);
    }

    /**
     * Load an image into a view using Glide and tint it
     *
     * @param view           imageview to load image into
     * @param imageUrl       url to load image from (optional)
     * @param newSrc         new src to set if loading image fails (optional). Must be a LayerDrawable; a second layer, if present, is tinted with newSrcLayerTint or white
     * @param newSrcTint     tint for the first layer drawable
     * @param newSrcLayerTint tint for the second layer drawable
    **/
    @BindingAdapter(value = {
            "load_tinted_image_url",
            "load_tinted_image_new_src",
            "load_tinted_image_new_src_tint",
            "load_tinted_image_new_src_layer_tint"
    }, requireAll = false)
    public static void loadTintedImage(@NonNull ImageView view, @Nullable String imageUrl, @Nullable Drawable newSrc, @Nullable Integer newSrcTint, @Nullable Integer newSrcLayerTint) {
        // Null becomes an empty string so Glide always gets a request, and an empty URL falls
        // through to the error drawable.
        imageUrl = imageUrl == null ? "" : imageUrl;

        RequestBuilder<Drawable> glideRequestBuilder = Glide.with(view.getContext()).load(imageUrl);

        RequestOptions options = new RequestOptions();
        if (newSrc != null) {
            // The cast throws ClassCastException for any drawable that is not a LayerDrawable.
            LayerDrawable newSrcDrawable = (LayerDrawable) newSrc;
            final Drawable actualSrc = newSrcDrawable.getDrawable(0);
            // The second layer is tinted even when no layer tint is given, falling back to white.
            if (newSrcDrawable.getNumberOfLayers() > 1) {
                newSrcDrawable.getDrawable(1).setTint(
                        newSrcLayerTint != null
                                ? newSrcLayerTint
                                : ContextCompat.getColor(view.getContext(), R.color.white));
            }
            if (newSrcTint != null) {
                // The first layer is tinted twice: through its tint list and through a DST_ATOP
                // color filter.
                actualSrc.setTint(newSrcTint);
                tintDstAtop(actualSrc, newSrcTint);
            }

            options = options.placeholder(newSrcDrawable).error(newSrcDrawable);
        }
        glideRequestBuilder.apply(options)
                .into(view);
    }

    /**
     * A null list or a missing adapter is ignored; an adapter of another element type would fail
     * the cast only when items are used.
     */
    @BindingAdapter("items")
    public static void setAnswers(@NonNull RecyclerView view, @Nullable List<Answer> items) {
        if (view != null && view.getAdapter() != null && items != null) {
            final GenericAdapter<Answer> adapter = (GenericAdapter<Answer>) view.getAdapter();
            adapter.setItems(items);
        }
    }

    /**
     * Resource-id overload of android:layout_marginBottom; it resolves the dimension to pixels and
     * truncates it.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setMarginBottomRes(@NonNull View view, @DimenRes int value) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            params.setMargins(params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    (int) view.getContext().getResources().getDimension(value));
            view.requestLayout();
        }
    }

    /**
     * Tint the given drawable with the given color.
     * If the current API >= 29, tint with BlendMode, otherwise tint with DST_ATOP
     *
     * @param drawable Drawable to tint
     * @param color Color to apply
     */
    public static void tintDstAtop(@NonNull Drawable drawable, @ColorInt int color) {
        // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
        // overload with the same mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.DST_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.DST_ATOP);
        }
    }

    /**
     * Tint the given drawable with the given color.
     * If the current API >= 29, tint with BlendMode, otherwise tint with SRC_IN
     *
     * @param drawable Drawable to tint
     * @param color Color to apply
     */
    public static void tintSrcIn(@NonNull Drawable drawable, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @BindingAdapter("accessibility_content_description")
    public static void setAccessibilityLabel(@NonNull View view, @Nullable Integer resId) {
        // A null or 0 id hides the view from accessibility services instead of leaving an empty
        // description.
        if (resId == null || resId == 0) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            final String desc = view.getContext().getString(resId);
            view.setContentDescription(desc);

            // the view may not have a ripple effect. Make sure it has
            final TypedValue typedValue = new TypedValue();
            // The framework selectableItemBackground is resolved through the theme and replaces
            // any existing background, so the view gets click feedback.
            view.getContext().getTheme().resolveAttribute(
                    android.R.attr.selectableItemBackground, typedValue, true);
            final int newFilter = typedValue.resourceId;
            view.setBackgroundResource(newFilter);
        }
    }

    @BindingAdapter("items")
    public static void setItems(@NonNull RecyclerView recyclerView, List<GenericDetailItem> items) {
        // The cast is unchecked; any adapter that is not a GenericAdapter throws here.
        @SuppressWarnings("unchecked") final GenericAdapter<GenericDetailItem> adapter = (GenericAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * If the text is a valid url, make the text clickable
     *
     * @param textView TextView that might have a link
     * @param text Full text containing a link (if a link is found)
     */
    @BindingAdapter(value = {"linkIfUrl"}, requireAll = false)
    public static void setLinkIfUrl(@NonNull TextView textView, String text) {
        // Text that is not a valid URL leaves color and click listener unchanged, including those
        // from an earlier binding.
        if (URLUtil.isValidUrl(text)) {
            final String appEmailAddress = text;

            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.default_blue));

            textView.setOnClickListener(view -> createClient(textView.getContext()).openWebsiteInCustomTab(appEmailAddress));
        }
    }

    /**
     * Set the height of a view.
     * Can also be achieved with {@link android.view.View}'s android:layout_height.
     *
     * @param view The {@link android.view.View} to set the height of
     * @param height The height to set
     */
    @BindingAdapter("set_height")
    @Deprecated(forRemoval = true)
    public static void setHeight(@NonNull View view, float height) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws if the view has no layout params yet. The cast truncates pixels.
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Set a new weight param for a LinearLayout
     *
     * @param linearLayout The {@link android.widget.LinearLayout} to set the weight of
     * @param weight The weight param to set
     */
    @BindingAdapter("linear_layout_weight")
    public static void setLayoutWeight(@NonNull LinearLayout linearLayout, float weight) {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // The weight is applied as given, so fractional values such as 0.5 are kept.
        layoutParams.weight = weight;
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * Set a new weight param for a TextView
     *
     * @param textView The {@link android.widget.TextView} to set the weight of
     * @param weight The weight param to set
     */
    @BindingAdapter("text_layout_weight")
    public static void setTextLayoutWeight(@NonNull TextView textView, float weight) {
        // Works only inside a LinearLayout; other parent params throw ClassCastException.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.weight = weight;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Set the minimum height of a view.
     * Can also be achieved with {@link android.view.View}'s android:minHeight.
     *
     * @param view The {@link android.view.View} to set the minimum height of
     * @param height The minimum height to set
     */
    @BindingAdapter("set_minHeight")
    public static void setMinHeight(@NonNull View view, float height) {
        view.setMinimumHeight((int) height);
    }

    @BindingAdapter("visible_or_gone")
    public static void setVisible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("sliding_tab_indicator_color")
    public static void setIndicatorColor(@NonNull TabLayout tabLayout, @ColorInt int color) {
        tabLayout.setSelectedTabIndicatorColor(color);
    }

    @BindingAdapter(value = {"tab_text_color_normal", "tab_text_color_selected"}, requireAll = true)
    public static void setTabTextColors(@NonNull TabLayout tabLayout, @ColorInt int normalColor, @ColorInt int selectedColor) {
        tabLayout.setTabTextColors(normalColor, selectedColor);
    }

    private static @NonNull IntentUtils createClient(@NonNull Context context) {
        return new IntentUtils(
                new ShareUtil(new AppVersionInfo(new AppPreferences(context))));
    }

    @BindingAdapter("plain_or_with_context")
    public static void setHtmlText(@NonNull TextView textView, String inputText) {
        textView.setText(DateTimeStringUtils.getDateAtTimeString(DateTimeUtil.parseStringToUtcDateTime(inputText)));
    }

    @BindingAdapter("formatted")
    public static void setHtmlTextWithContext(@NonNull TextView textView, String inputText) {
        textView.setText(DateTimeStringUtils.getDayLabel(DateTimeUtil.parseStringToUtcDateTime(inputText), textView.getContext()));
    }

    @BindingAdapter(value = {"android:src"})
    public static void setImageRes(@NonNull ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter("buttonTint")
    public static void setButtonTint(@NonNull Button button, @ColorRes Integer color) {
        // Resolves a color resource id; a null Integer fails when it is unboxed.
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), color));
    }

    @BindingAdapter("materialButtonTint")
    public static void setMaterialButtonTint(@NonNull MaterialButton button, @ColorRes Integer color) {
        button.setBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), color));
    }

    @BindingAdapter(value = {"android:backgroundTint"})
    public static void setBackgroundTint(@NonNull Button button, @ColorInt Integer color) {
        // The tint changes the shared background drawable through a SRC_IN color filter and does
        // not replace it.
        tintSrcIn(button.getBackground(), color);
    }

    @BindingAdapter(value = {"android:tint", "hide_tint"}, requireAll = true)
    public static void setImageTint(@NonNull ImageView imageView, @ColorInt Integer color, boolean hideTint) {
        // When hideTint is true, any color filter already set stays in place.
        if (hideTint) {
            return;
        }
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter("textWeight")
    public static void setTextWeight(@NonNull TextView textView, double weight) {
        setTextLayoutWeight(textView, (float) weight);
    }

    @BindingAdapter(value = {"accessibility_first_action", "accessibility_second_action"}, requireAll = false)
    public static void setAccessibilityActions(@NonNull View view, @Nullable @StringRes Integer label1, @Nullable @StringRes Integer label2) {
        // Actions 0 or null are skipped; a non-zero label only renames the spoken click or
        // long-click action.
        final AccessibilityDelegateCompat accessibilityDelegate = new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                if (label1 != null && label1 != 0) {
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK,
                            host.getContext().getString(label1)));
                }
                if (label2 != null && label2 != 0) {
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK,
                            host.getContext().getString(label2)));
                }
            }
        };
        ViewCompat.setAccessibilityDelegate(view, accessibilityDelegate);
    }

    @BindingAdapter("requestFocusOnTouch")
    public static void requestFocusOnTouch(@NonNull View view, boolean requestFocus) {
        // A touch moves the focus to this view (off a text field); the focus is taken on the down
        // event, so the click still runs on the up event.
        view.setFocusableInTouchMode(requestFocus);
        view.setOnTouchListener(!requestFocus ? null : (v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) v.requestFocus();
            return false;
        });
    }

    @BindingAdapter("visible_or_invisible")
    public static void setVisibleOrInvisible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
