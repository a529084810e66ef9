/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. Dash
 * length, gap, thickness, color and orientation come from XML attributes. The Paint is built once
 * in the constructor and reused on every draw. When no color is configured, a half-transparent
 * version of the header text color for the current mode is used.
 */
package com.velsazo.mijnstucommapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.resources.AttributeIds;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderColors;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDarkMode;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.DarkModeChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A line made up of dashes, drawn horizontally or vertically.
 */
public final class DashDividerLine extends View {
    public static final Companion Companion = new Companion(null);

    public DashDividerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap<>();
        // The numeric indices are positions in the AttributeIds.DASH_DIVIDER_LINE array.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.DASH_DIVIDER_LINE, 0, 0);
        int dashWidth;
        int dashSpacing;
        int dashHeight;
        int dashColor;
        try {
            // The fallbacks are raw pixels: 5 px and 5 px for the two intervals, 3 px thickness,
            // and color 0, which resolveColor treats as unset.
            dashWidth = a.getDimensionPixelSize(1, 5);
            dashSpacing = a.getDimensionPixelSize(2, 5);
            dashHeight = a.getDimensionPixelSize(3, 3);
            dashColor = a.getColor(0, 0);
            orientation = a.getInt(4, 0);
        } finally {
            // The TypedArray is recycled in finally so it is returned even if a read throws.
            a.recycle();
        }
        // The line is rendered with a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Paint setup
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(resolveColor(dashColor));
        paint.setStyle(Paint.Style.STROKE);
        // The dash height becomes the stroke width, centered on the drawn line.
        paint.setStrokeWidth(dashHeight);
        // DashPathEffect draws the first interval and skips the second. With dashSpacing 8 and
        // dashWidth 4, that means 8 px drawn and then a 4 px gap, repeated.
        float[] intervals = {dashSpacing, dashWidth};
        PathEffect effect = new DashPathEffect(intervals, 0);
        paint.setPathEffect(effect);
        this.paint = paint;
    }

    /**
     * Without a configured color, the header text color at half opacity is used.
     */
    private int resolveColor(int color) {
        // An alpha of 127 out of 255 is roughly half opacity. A configured color equal to 0 (fully
        // transparent black) is also replaced.
        return (color == 0) ? ColorUtils.setAlphaComponent(DarkModeChecker.isDarkMode() ? new ConfigProviderDarkMode(null).getCustomHeaderTextColor() : new ConfigProviderColors(null, 1, null).getToolbarTextColor(), 127) : color;
    }

    private int orientation;
    private final Paint paint;
    public Map<Integer, View> viewCache;

    @Override
    protected void onDraw(Canvas canvas) {
        // Orientation 0 draws a horizontal line, any other value a vertical one
        if (orientation == 0) {
            // For example, a view 10 px high draws its horizontal line at y = 5, across the full
            // width.
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        } else {
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0f, x, getHeight(), paint);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
