/*
 * Loads resources for the given paths through the loader, then posts the callback to the handler.
 * The callback runs on the handler's thread only after loadResources returns; if loading throws,
 * nothing is posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final             class ResourceLoadTask implements Runnable {
    public final BackgroundConfig loader;
    public final Context          context;
    public final String[]       paths;
    public final Handler        handler;
    public final Runnable                                    callback;

    public ResourceLoadTask(BackgroundConfig loader, Context context, String[] paths, Handler handler, Runnable callback) {
        this.loader = loader;
        this.context = context;
        this.paths = paths;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BackgroundConfig loader = this.loader;
        Context          context =  this.context;
        String[]         paths = this.paths;
        Handler handler = this.handler;
        Runnable         callback = this.callback;
        // The application context is passed, not the context given to the constructor.
        loader.loadResources(context.getApplicationContext(),paths);
        handler.post(callback);
    }
}
