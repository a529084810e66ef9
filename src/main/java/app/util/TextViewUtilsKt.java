/*
 * Estimates how many lines a TextView's text occupies by adding the explicit lines from countLines
 * to the wrapped lines guessed from the view width.
 */
package app.util;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;

public final class TextViewUtilsKt {
    public static final int getEffectiveTextLength(@NotNull TextView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        float w = receiver.getPaint().measureText("w");
        // cpl is the number of characters per line, judged by the width of "w". Width 300 with "w"
        // at 15 gives 20, so 45 characters with one newline give 2 + 2 = 4 lines. A cpl of 0
        // leaves only the newline count.
        int cpl = MathKt.roundToInt(receiver.getWidth() / w);
        int length = receiver.getText().toString().length();
        return TextValidationKt.countLines(receiver.getText().toString()) + ((cpl == 0) ? 0 : length / cpl);
    }
}
