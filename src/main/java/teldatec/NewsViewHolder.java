package teldatec;

import com.velsazo.mijnstucommapp.models.news.News;

import app.ui.BaseViewHolder;

import app.databinding.NewsItemBinding;

import yd.m_2;

public final class NewsViewHolder extends BaseViewHolder<NewsItemBinding> {
   public final void bindNews(News news) {
      // Checked before binding so a null item fails here instead of inside the layout.
      m_2.f(news, "news");
      this.getBinding().setNews(news);
      // Forces the binding to update now, so a reused holder never shows the previous item.
      this.getBinding().y();
   }

   public NewsViewHolder(NewsItemBinding binding) {
      m_2.f(binding, "binding");
      super(binding);
   }
}
