/*
 * Loads a news image from a URL into an ImageView with Glide and reports a failed load through an
 * optional LiveData flag. Null or empty URLs start no request at all. Both listener callbacks
 * return false, which lets Glide carry on with its usual handling of the target.
 */
package newsdetail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class NewsImageBindings {
    public static final void loadImage(ImageView imageView, String imageUrl, final MutableLiveData<Boolean> loading) {
        // A null or empty URL leaves the view as it is, with no request and no change to the flag.
        if (imageUrl != null ? imageUrl.length() > 0 : false) {
            Glide.with(imageView.getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Signal the failed load to the observer
                    if (loading != null) {
                        // Glide calls request listeners on the main thread, which setValue
                        // requires.
                        loading.setValue(Boolean.TRUE);
                    }
                    // Returning false lets Glide go on to show any error drawable set on the
                    // request.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // A successful load leaves the flag untouched and lets Glide set the drawable.
                    return false;
                }
            }).into(imageView);
        }

    }
}
