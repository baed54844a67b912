/*
 * Plays a 500 ms fade-in when an image finishes loading, but only for a URI this process has not
 * faded before. The record of shown URIs is static, so every instance of the listener shares it.
 */
package app.support.unge.FeedStuff;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fades a loaded picture in, but only the first time its URI is shown.
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Synchronized because image loader callbacks may arrive on different threads. Nothing in this
     * class removes entries, so each URI fades at most once per process.
     */
    private static final Set<String> shownImageUris = Collections.synchronizedSet(new HashSet<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // add returns false for a URI that is already present, so a repeated load skips the
        // animation. A null bitmap is never recorded.
        if (loadedImage != null && shownImageUris.add(imageUri)) {
            FadeInBitmapDisplayer.animate(view, 500);
        }
    }
}
