package com.velsazo.mijnstucommapp.ui.screens.news.newsdetail

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import newsdetail.NewsDetailHiltFragment
import com.velsazo.fontys.R
import com.velsazo.mijnstucommapp.models.news.News
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel
import app.databinding.NewsDetailBinding2
import javax.inject.Inject
import app.ui.FragmentUtilsKt.focusBottomNavigation
import app.util.AnalyticsTracker
import app.util.IntentUtils
import app.util.GeneralUtilsKt.dpToPx

class NewsDetailFragment :
    NewsDetailHiltFragment<NewsDetailBinding2, NewsViewModel>() {
    override fun getLayoutId(): Int =
        R.layout.news_detail_fragment
    @Inject
    lateinit var commonIntentsUtils: IntentUtils

    private fun shareNewsItem(newsItem: News) {
        // create share intent
        val title = newsItem.title
        val description: String = newsItem.description ?: ""
        commonIntentsUtils.shareText(title, description)
        // track analytics
        val bundle = Bundle()
        bundle.putInt("news_id", newsItem.id)
        AnalyticsTracker.INSTANCE.trackEvent("share_news", bundle)
    }

    private fun setPassedNewsItemOnBinding() {
        val args = arguments
        // Without arguments the binding keeps no news item, and setupHeaderHeight then treats the
        // item as having no image.
        if (args == null) {
            // track the fact that arguments were null
            val errorMsg = logTag + "_setPassedNewsItemOnBinding: getArguments == null!"
            viewModel.logging.logError(errorMsg, IllegalStateException(errorMsg))
            return
        }
        // The cast throws if "news" is absent or holds something other than a News, so callers
        // must always pass it.
        val newsItem = args.getSerializable("news") as News
        binding.newsItem = newsItem
        binding.executePendingBindings()
    }

    /**
     * Sets the transparent header height depending on whether the news item has an image.
     */
    private fun setupHeaderHeight() {
        val newsItem = binding.newsItem
        // A null news item or a null or empty image URL both count as having no image.
        val hasImage = newsItem != null && !newsItem.imageUrl.isNullOrEmpty()

        if (hasImage) {
            // background image height for image variant
            val desiredDimension =
                resources.getDimensionPixelSize(R.dimen.news_detail_header_image_height_with_image)
            // The dimension is already resolved to whole pixels, so no further conversion is
            // applied.
            val backgroundImageHeight: Int = desiredDimension
            binding.scrollView.setTransparentHeaderHeight(backgroundImageHeight)
        } else {
            // without an image, hide the header image
            binding.headerImage.visibility = View.GONE
        }

        // measure once the layout is known
        val viewTreeObserver = binding.root.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener( object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val scrollViewHeight = binding.headerImage.measuredHeight
                    // measuredHeight is 0 before the first measure pass; returning keeps the
                    // listener registered until a positive height arrives.
                    if (scrollViewHeight <= 0) {
                        // not measured yet, wait for the next layout pass
                        return
                    }
                    val BASE_CONTENT_OFFSET_DP = 20
                    val topPaddingPx = dpToPx(BASE_CONTENT_OFFSET_DP)
                    // Example: a 300 px header with dpToPx(20) = 40 px at density 2 gives a 260 px
                    // overlay.
                    val transparentHeaderHeight = scrollViewHeight - topPaddingPx
                    binding.transparentHeaderOverlay.layoutParams.height = transparentHeaderHeight
                    binding.transparentHeaderOverlay.requestLayout()

                    // Remove the listener after use to prevent multiple calls.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupKeyListener() {
        // Only key-up events for DPAD_UP and DPAD_RIGHT are consumed; key-down and all other keys
        // return false so the default handling still applies.
        binding.newsContent.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            // only handle the key up event
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Scrolling to the top first keeps the header focus target on screen when it
                    // takes focus.
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                    binding.headerFocusTarget.requestFocus()
                    return@OnKeyListener true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Scrolls down before moving focus to the bottom navigation.
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    focusBottomNavigation(this)
                    return@OnKeyListener true
                }
            }
            false
        })
    }

    private fun observeViewModel() {
        // observe news item share state
        val shareNewsItemClickedLiveDataMsg = viewModel.shareNewsItemClicked
        shareNewsItemClickedLiveDataMsg.observe(viewLifecycleOwner,
            { newsItem: News? ->
                if (newsItem == null) {
                    return@observe
                }
                shareNewsItem(newsItem)
            })

        viewModel.failedToLoadImage.observe(viewLifecycleOwner, { hasFailedToLoad ->
            if (hasFailedToLoad) {
                val viewTreeObserver = binding.root.viewTreeObserver
                if (viewTreeObserver.isAlive) {
                    // The header changes wait for the next layout pass, and the listener removes
                    // itself so each failure is applied once.
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // remove the header image and recompute the transparent header height
                            binding.headerImage.visibility = View.GONE
                            binding.transparentHeaderOverlay.layoutParams.height =
                                viewModel.getDimensionPixelSize(R.dimen.header_default_transparent_header_overlay)
                            binding.transparentHeaderOverlay.requestLayout()

                            // Remove the listener after use to prevent multiple calls.
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set the news item passed in the arguments on the binding
        setPassedNewsItemOnBinding()

        // setup transparent header height
        setupHeaderHeight()

        // observe the livedata
        observeViewModel()

        // setup the key listener
        setupKeyListener()

        // View.foreground exists only from API 23; on older devices the header has no foreground.
        // A detached fragment (null context) sets it to null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.headerImage.foreground = context?.let {
                ContextCompat.getDrawable(
                    it,
                    viewModel.toolbarGradientRes
                )
            }
        }
    }
}
