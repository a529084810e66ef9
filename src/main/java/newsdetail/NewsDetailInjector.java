/*
 * The interface the generated component is cast to so it can inject a news detail fragment.
 */
package newsdetail;

import com.velsazo.mijnstucommapp.ui.screens.news.newsdetail.NewsDetailFragment;

public interface NewsDetailInjector {
  void inject(NewsDetailFragment newsDetailFragment);
}
