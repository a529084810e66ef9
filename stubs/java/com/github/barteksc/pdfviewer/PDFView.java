// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (barteksc
// android-pdf-viewer, library not served): shows the first page of a PDF asset, rendered with the
// platform's PdfRenderer and scaled to fit; only the members the app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends View {
    private final Matrix matrix = new Matrix();
    private Bitmap page;
    private int invalidPageColor = Color.WHITE;
    private float maxZoom = 3f;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /** Drops the rendered page. */
    public void recycle() {
        if (page != null) {
            page.recycle();
            page = null;
        }
        invalidate();
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int pageColor = Color.WHITE;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** The colour shown where the page cannot be rendered. */
        public Configurator invalidPageColor(int color) {
            this.pageColor = color;
            return this;
        }

        /**
         * Loading runs on the calling thread and blocks it, unlike the library, which loads and
         * renders in the background.
         */
        public void load() {
            invalidPageColor = pageColor;
            recycle();
            page = render(assetName);
            invalidate();
        }
    }

    /**
     * Only the first page is rendered. There are no further pages, no scrolling and no gestures.
     */
    private Bitmap render(String assetName) {
        File file = new File(getContext().getCacheDir(), new File(assetName).getName());
        try (InputStream in = getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() == 0) {
                return null;
            }
            try (PdfRenderer.Page first = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, first.getWidth()), Math.max(1, first.getHeight()),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page == null) {
            canvas.drawColor(invalidPageColor);
            return;
        }
        // maxZoom caps the fit-to-view scale here, unlike the library, where it limits how far the
        // user can zoom.
        float scale = Math.min(maxZoom, Math.min((float) getWidth() / page.getWidth(), (float) getHeight() / page.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - page.getWidth() * scale) / 2f, (getHeight() - page.getHeight() * scale) / 2f);
        canvas.drawBitmap(page, matrix, null);
    }
}
