/* Stand-in for the ImageWatcher library: builds and shows an ImageWatcher over an activity. */
package byc.imagewatcher;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public class ImageWatcherHelper {
    private final ImageWatcher watcher;

    private ImageWatcherHelper(Context activity, ImageWatcher.Loader loader) {
        watcher = new ImageWatcher(activity);
        watcher.loader = loader;
    }

    /** activityContext must be a ComponentActivity (e.g. AppCompatActivity). */
    public static ImageWatcherHelper with(Context activityContext, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activityContext, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int res) {
        watcher.errorRes = res;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener l) {
        watcher.listener = l;
        return this;
    }

    public void show(List<Uri> uris, int position) {
        watcher.show(uris, position);
    }
}
