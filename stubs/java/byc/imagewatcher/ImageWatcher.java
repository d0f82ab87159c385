/* Stand-in for the ImageWatcher library (byc.imagewatcher), which no registry serves: a black full-screen view of one image, closed by a tap or Back. */
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 1, STATE_EXIT_HIDING = 2;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        /**
         * This stub never calls onStateChangeUpdate and plays no enter or exit animation, unlike
         * the ImageWatcher library, which reports the animation's progress through it.
         */
        void onStateChangeUpdate(ImageWatcher iw, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher iw, int position, Uri uri, int actionTag);
    }

    Loader loader;
    int errorRes;
    OnStateChangedListener listener;
    private final ImageView image;
    private Uri uri;
    private int position;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            close();
        }
    };

    public ImageWatcher(Context c) {
        super(c);
        setBackgroundColor(Color.BLACK);
        image = new ImageView(c);
        addView(image); // FrameLayout default params fill the view
        setOnClickListener(v -> close());
    }

    /** The shown Uri, or null when closed. */
    public Uri getDisplayingUri() {
        return uri;
    }

    /** Adds itself over the activity's content (must be a ComponentActivity) and loads uris[pos]. */
    public void show(List<Uri> uris, int pos) {
        ComponentActivity a = (ComponentActivity) getContext();
        Uri u = uris.get(pos);
        uri = u;
        position = pos;
        image.setImageDrawable(null);
        if (getParent() == null) {
            ((ViewGroup) a.findViewById(android.R.id.content)).addView(this);
            a.getOnBackPressedDispatcher().addCallback(back);
            if (listener != null) listener.onStateChanged(this, pos, u, STATE_ENTER_DISPLAYING);
        }
        // This stub loads only uris[pos] and offers no swiping to the other uris, unlike the
        // ImageWatcher library, which pages through the whole list.
        loader.load(a, u, new LoadCallback() {
            @Override
            public void onResourceReady(Drawable d) {
                if (u == uri) image.setImageDrawable(d);
            }

            @Override
            public void onLoadStarted(Drawable p) {
                if (u == uri) image.setImageDrawable(p);
            }

            @Override
            public void onLoadFailed(Drawable e) {
                if (u == uri) image.setImageResource(errorRes);
            }
        });
    }

    public void close() {
        if (getParent() == null) return;
        back.remove();
        ((ViewGroup) getParent()).removeView(this);
        Uri u = uri;
        uri = null;
        if (listener != null) listener.onStateChanged(this, position, u, STATE_EXIT_HIDING);
    }
}
