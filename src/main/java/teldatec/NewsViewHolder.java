/*
 * Holds a news item binding and sets one News on it each time the row is bound.
 */
package teldatec;

import com.velsazo.mijnstucommapp.models.news.News;

import app.ui.BaseViewHolder;

import app.databinding.NewsItemBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsViewHolder extends BaseViewHolder<NewsItemBinding2> {
   public final void bindNews(News news) {
      Intrinsics.checkNotNullParameter(news, "news");
      this.getBinding().setNews(news);
      // Applies the new value at once rather than on the next frame, so a rebound row never shows
      // its previous news.
      this.getBinding().executePendingBindings();
   }

   public NewsViewHolder(NewsItemBinding2 binding) {
      super(binding);
      Intrinsics.checkNotNullParameter(binding, "binding");
   }
}
