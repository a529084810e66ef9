/*
 * Supplies drawables for images in Html-rendered text in a TextView, loading each image in the
 * background. getDrawable returns an empty UrlDrawable at once and starts a coroutine on the IO
 * dispatcher. That coroutine downloads the source, scales the bitmap to the TextView's width
 * inside its padding, and puts it into the placeholder. Re-setting the text on the main thread
 * then lays the text out again around the image.
 */
package app.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.URI
import kotlin.coroutines.CoroutineContext

class HtmlImageGetter(
        private val textView: TextView
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {

        // A null or empty source gets a transparent ColorDrawable, and no load is started.
        if (source == null || source.isEmpty()) {
            return ColorDrawable(0)
        }

        val drawable = UrlDrawable()
        ImageGetterCoroutine(drawable, textView).execute(source)
        return drawable
    }

    /**
     * Draws nothing until setDrawable supplies the loaded image; its own bounds set the space the
     * text leaves for it.
     */
    class UrlDrawable : BitmapDrawable() {
        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun setDrawable(drawable: Drawable?) {
            this.drawable = drawable
        }
    }

    private class ImageGetterCoroutine(
            private val urlDrawable: UrlDrawable,
            private val textView: TextView
    ) : CoroutineScope {
        private var job: CompletableJob = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.IO + job

        /**
         * decodeDrawable sets this and applyDrawable reads it, so decoding must run first.
         */
        private var scale: Float = 0f

        private fun openStream(source: String): InputStream {
            val url = URI.create(source).toURL()
            return url.content as InputStream
        }

        @Suppress("DEPRECATION")
        private fun decodeDrawable(resources: Resources, source: String): Drawable? {
            try {
                val drawable = openStream(source).use { inputStream -> BitmapDrawable(resources, inputStream) }

                val ml = textView.paddingLeft
                val mr = textView.paddingRight
                // Example: width 1000, padding 50 and 50, image 300x200, so scale is 3 and the
                // bounds become 900x600.
                scale = (textView.width - (ml + mr)).toFloat() / drawable.intrinsicWidth
                drawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
                return drawable
            } catch (e: Exception) {
            }
            // Any failure while opening or decoding ends here with null, so the placeholder stays
            // empty.
            return null
        }

        private fun applyDrawable(drawable: Drawable?) {
            if (drawable == null) {
                return
            }
            // The placeholder gets the same scaled size, since its bounds decide the layout.
            urlDrawable.setBounds(0, 0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
            urlDrawable.setDrawable(drawable)
            GlobalScope.launch(Dispatchers.Main) {
                textView.invalidate()
                // Assigning the text again makes the text re-measure the image spans with the new
                // bounds; this runs on Main because views must be changed on the UI thread.
                textView.text = textView.text
            }
        }

        private fun loadDrawable(source: String): Drawable? {
            return textView.resources?.let { decodeDrawable(it, source) }
        }

        fun execute(source: String) = launch {
            val loadedDrawable = loadDrawable(source)
            applyDrawable(loadedDrawable)
        }
    }
}
