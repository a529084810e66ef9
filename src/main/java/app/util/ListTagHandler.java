/*
 * Turns escaped list tags from Html parsing into plain-text markers on new lines: a tab and bullet
 * for unordered items, a tab and running number for ordered ones. The last list tag seen picks the
 * style. Fields carry over between calls on the same instance, and the item number only ever
 * increases.
 */
package app.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListTagHandler implements Html.TagHandler {
   public static final ListTagHandler.ListTagHandlerCompanion companion = new ListTagHandler.ListTagHandlerCompanion((DefaultConstructorMarker)null);
   private boolean isFirstListItem = true;
   private String lastListTag;
   private int orderedItemNumber = 1;

   public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
      if (Intrinsics.areEqual(tag, "HTML_TEXTVIEW_ESCAPED_UL_TAG") || Intrinsics.areEqual(tag, "HTML_TEXTVIEW_ESCAPED_OL_TAG")) {
         this.lastListTag = tag;
      }

      if (Intrinsics.areEqual(tag, "HTML_TEXTVIEW_ESCAPED_LI_TAG")) {
         // If no list tag has been seen yet, lastListTag is null and items take the ordered
         // branch.
         boolean isUnorderedList = Intrinsics.areEqual(this.lastListTag, "HTML_TEXTVIEW_ESCAPED_UL_TAG");
         boolean nextIsFirstListItem = false;
         if (isUnorderedList) {
            if (this.isFirstListItem) {
               output.append("\n\t•");
            } else {
               nextIsFirstListItem = true;
            }
         } else if (this.isFirstListItem && opening) {
            // Example: for <ol><li>a</li><li>b</li></ol>, the first opening li writes a newline,
            // tab and "1. ". Its closing tag resets the flag, and the next opening li writes "2.
            // ".
            output.append("\n\t").append(String.valueOf(this.orderedItemNumber)).append(". ");
            ++this.orderedItemNumber;
         } else {
            nextIsFirstListItem = true;
         }

         // Alternates so that only every other list item tag writes a prefix
         this.isFirstListItem = nextIsFirstListItem;
      }

   }

   public static final class ListTagHandlerCompanion {
      private ListTagHandlerCompanion() {
      }

      public ListTagHandlerCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
