/*
 * Stores the given intent helper in the news detail fragment's commonIntentsUtils field by plain
 * assignment, with no null check.
 */
package newsdetail;

import app.util.IntentUtils;

import com.velsazo.mijnstucommapp.ui.screens.news.newsdetail.NewsDetailFragment;

public final class NewsDetailSetter {
  public static void setDetail(NewsDetailFragment instance, IntentUtils commonIntentsUtils) {
    instance.commonIntentsUtils = commonIntentsUtils;
  }
}
