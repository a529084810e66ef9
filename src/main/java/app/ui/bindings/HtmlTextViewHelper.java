/*
 * Renders an HTML string into a TextView. Before parsing, list tags are escaped for the custom tag
 * handler and h1/h2 headings are optionally rewritten into plain markers. After HtmlCompat parses
 * the text, those markers are turned into heading style spans and link spans are swapped for a
 * span with a fixed text size and no underline. The result is applied at once and again after the
 * next layout pass. A link click on that span opens a mail client for mailto links and an in-app
 * browser tab for other URLs.
 */
package app.ui.bindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.velsazo.fontys.R;

import app.storage.AppPreferences;
import app.ui.TypefaceSpan;

import java.util.HashMap;
import java.util.Map;

import java9.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;

import app.util.AppVersionInfo;
import app.util.ErrorReporter;
import app.util.GeneralUtilsKt;
import app.util.HtmlImageGetter;
import app.util.IntentUtils;
import app.util.ListTagHandler;
import app.util.ResourcesUtil;
import app.util.ShareUtil;
import app.util.UiUtils;

public class HtmlTextViewHelper {

    /**
     * Loops over the two markers, each time taking the first marker and the first "/"-prefixed
     * marker and styling the text between them. It inserts a newline after the pair and deletes
     * both markers, so each pass removes one pair and the loop ends when either marker is gone.
     * Worked example, "_h1_Title/_h1_\nBody": the span covers 4..9, the break goes in at 15, then
     * the markers are deleted, giving "Title\n\nBody".
     */
    private static SpannableStringBuilder buildHeadingSpans(Spanned source, Context context) {
        final SpannableStringBuilder writableStringBuilder = new SpannableStringBuilder(source);
        final Map<String, Integer> tagsToReplace = new HashMap<>();
        tagsToReplace.put("_h1_", R.style.html_text_view_h1);
        tagsToReplace.put("_h2_", R.style.html_text_view_h2);
        for (String tag : tagsToReplace.keySet()) {
            final int styleId = tagsToReplace.get(tag);
            final int fontFamilyId = ResourcesUtil.getFontFamilyId(styleId);

            TypefaceSpan customTypefaceSpan = null;
            Typeface typeface = null;
            // If the font cannot be loaded, the error is reported and the heading still gets its
            // text appearance span, just without the typeface span.
            try {
                typeface = ResourcesCompat.getFont(context, fontFamilyId);
                if (fontFamilyId != -1) {
                    customTypefaceSpan = new TypefaceSpan(typeface);
                }
            } catch (Resources.NotFoundException e) {
                ErrorReporter.recordException("getSpannableStringWithCustomizedHTagFonts: " + e.getMessage(), e);
            }
            boolean areThereTagsFound = true;
            while (areThereTagsFound) {
                int startIndexOfTag = writableStringBuilder.toString().indexOf(tag);
                int endIndexOfs = writableStringBuilder.toString().indexOf("/" + tag);
                if ((startIndexOfTag == -1) || (endIndexOfs == -1)) {
                    areThereTagsFound = false;
                    continue;
                }
                // An empty heading gets no style span but still gets the line break, and its
                // markers are still removed.
                if (startIndexOfTag + tag.length() < endIndexOfs) {
                    writableStringBuilder.setSpan(
                            new TextAppearanceSpan(context, styleId),
                            startIndexOfTag + tag.length(),
                            endIndexOfs,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (customTypefaceSpan != null) {
                        writableStringBuilder.setSpan(
                                // Span to add
                                new TypefaceSpan(typeface),
                                // Start
                                startIndexOfTag + tag.length(),
                                // End
                                endIndexOfs,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                // Add a line break character for lines after a header
                final int lineBreakIndex = Math.min(endIndexOfs + tag.length() + 2, writableStringBuilder.length());
                writableStringBuilder.insert(lineBreakIndex, "\n");
                writableStringBuilder.setSpan(
                        // Span to add
                        new TextAppearanceSpan(context, R.style.html_text_line_break),
                        // Start
                        lineBreakIndex,
                        // End
                        Math.min(lineBreakIndex + 2, writableStringBuilder.length()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The end marker is deleted before the start marker because it lies later in the
                // text, so startIndexOfTag is still valid. The insertion above also lies after
                // both markers, so it shifts neither index.
                writableStringBuilder.delete(endIndexOfs, endIndexOfs + tag.length() + 1);
                writableStringBuilder.delete(startIndexOfTag, startIndexOfTag + tag.length());
            }
        }
        return writableStringBuilder;
    }

    /**
     * Stripped text is set as a plain string without spans, and in that case, as with
     * noLinkHandling, no link handling is installed. Otherwise a given listener receives each
     * clicked URL through UiUtils; with no listener, LinkMovementMethod makes the spans clickable.
     */
    private static void applyText(
            TextView view,
            boolean stripped,
            Spanned withCustomFont,
            Spannable builder,
            boolean noLinkHandling,
            Consumer<Object> urlClickListener) {
        view.setText(stripped ? withCustomFont.toString() : builder);
        if (!noLinkHandling && !stripped) {
            if (urlClickListener != null) {
                final Function1<String, Unit> htmlTextViewUrlHandler = (url) -> {
                    urlClickListener.accept(url);
                    return null;
                };
                UiUtils.INSTANCE.replaceUrlSpans(view, htmlTextViewUrlHandler);
            } else {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Turns the paragraph that directly follows a closing h1 (or, once none remain, h2) into br
     * tags, so the heading and its text are kept apart by line breaks. For example,
     * "<h1>T</h1>\n<p>B</p>" becomes "<h1>T</h1>\n<br>B<br>". The loop ends when neither pattern
     * is found.
     */
    private static String replaceHeadingParagraphs(String htmlText) {
        StringBuffer buffer = new StringBuffer(htmlText);
        boolean hasParagraphsInsideHeading = true;
        while (hasParagraphsInsideHeading) {
            int headingEndIndex = buffer.indexOf("</h1>\n<p>");
            if (headingEndIndex == -1) {
                headingEndIndex = buffer.indexOf("</h2>\n<p>");
            }
            int paragraphStartIndex = buffer.indexOf("<p>", headingEndIndex);
            int paragraphEndIndex = buffer.indexOf("</p>", paragraphStartIndex);
            if (headingEndIndex != -1 && paragraphEndIndex != -1) {
                // The closing tag is replaced first, because replacing the three-character "<p>"
                // with four-character "<br>" would shift paragraphEndIndex by one.
                buffer = buffer
                        .replace(paragraphEndIndex, paragraphEndIndex + 4, "<br>")
                        .replace(paragraphStartIndex, paragraphStartIndex + 3, "<br>");
            } else {
                hasParagraphsInsideHeading = false;
            }
        }
        return buffer.toString();
    }

    public static void setHtmlText(
            TextView view,
            String htmlText,
            final boolean noLinkHandling,
            final boolean stripped,
            final Consumer<Object> urlClickListener,
            final int textSize,
            final boolean replaceH1andH2) {
        // Null text leaves the view unchanged.
        if (htmlText != null) {
            // Escape list tags so they are passed to the custom tag handler, and strip file:// prefixes
            htmlText = htmlText
                    .replace("<ul", "<HTML_TEXTVIEW_ESCAPED_UL_TAG")
                    .replace("</ul", "</HTML_TEXTVIEW_ESCAPED_UL_TAG")
                    .replace("<ol", "<HTML_TEXTVIEW_ESCAPED_OL_TAG")
                    .replace("</ol", "</HTML_TEXTVIEW_ESCAPED_OL_TAG")
                    .replace("<li", "<HTML_TEXTVIEW_ESCAPED_LI_TAG")
                    .replace("</li", "</HTML_TEXTVIEW_ESCAPED_LI_TAG")
                    .replace("file://", "");

            // The paragraph merge has to run before the heading tags become markers, because it
            // searches for the literal closing heading tags.
            if (replaceH1andH2) {
                htmlText = HtmlTextViewHelper.replaceHeadingParagraphs(htmlText)
                        .replace("<h1>", "_h1_")
                        .replace("</h1>", "/_h1_")
                        .replace("<h2>", "_h2_")
                        .replace("</h2>", "/_h2_");
            }

            // In stripped mode the img tags are removed before parsing, so the image getter is not
            // asked for them.
            final Spanned rawTextWithAreas = HtmlCompat.fromHtml(
                    stripped
                            ? htmlText.replaceAll("<img.+?>", "")
                            : htmlText,
                    0,
                    new HtmlImageGetter(view),
                    new ListTagHandler()
            );

            final Spannable spannedHtmlText = buildHeadingSpans(rawTextWithAreas, view.getContext());

            // Each URL span is replaced in place over the same range, which hands
            // ClickableUrlSpan's click and draw behaviour to every link.
            for (URLSpan span : spannedHtmlText.getSpans(0, spannedHtmlText.length(), URLSpan.class)) {
                spannedHtmlText.setSpan(
                        new HtmlTextViewHelper.ClickableUrlSpan(span.getURL(), textSize),
                        spannedHtmlText.getSpanStart(span),
                        spannedHtmlText.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannedHtmlText.removeSpan(span);
            }

            view.setLinkTextColor(view.getResources().getColor(R.color.default_blue));

            final Runnable applyRunnable = () -> applyText(
                    view,
                    stripped,
                    rawTextWithAreas,
                    spannedHtmlText,
                    noLinkHandling,
                    urlClickListener);
            // The listener removes itself before reapplying, so each call to this method applies
            // the text exactly twice. Each call also registers its own listener.
            applyRunnable.run();

            // Apply the text once more after the first layout pass
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyRunnable.run();
                }
            });
        }
    }

    /**
     * Builds a new IntentUtils with its ShareUtil, AppVersionInfo and AppPreferences chain on
     * every call, so nothing is cached between link clicks.
     */
    @NonNull
    static IntentUtils createClient(@NonNull Context context) {
        return createApiService(context);
    }

    private static IntentUtils createApiService(Context context) {
        return new IntentUtils(
            new ShareUtil(new AppVersionInfo(new AppPreferences(context))));
    }

    private static class ClickableUrlSpan extends URLSpan {

        private final int textSize;

        public ClickableUrlSpan(String url, Integer textSize) {
            super(url);
            // A null or zero size falls back to 14; the size is then converted from dp to pixels.
            this.textSize = GeneralUtilsKt.dpToPx(textSize != null && textSize != 0 ? textSize : 14);
        }

        @Override
        public void onClick(View widget) {
            String urlStr = getURL();
            if (StringUtils.isNotEmpty(urlStr)) {
                if (urlStr.startsWith("mailto")) {
                    // sendEmail adds the mailto: scheme itself.
                    createClient(widget.getContext()).sendEmail(urlStr.replaceFirst("^mailto:", ""));
                } else {
                    createClient(widget.getContext()).openWebsiteInCustomTab(urlStr);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The base draw state is applied first, so only the underline and the text size are
            // overridden.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setTextSize(textSize);
        }
    }
}
