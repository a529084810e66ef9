/*
 * Span that puts one typeface on the paint both when text is drawn and when it is measured, so
 * layout widths match the drawn glyphs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan(Typeface typeface2) {
        this.typeface = typeface2;
    }

    @Override
    public void updateDrawState(TextPaint p) {
        p.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(this.typeface);
    }
}
