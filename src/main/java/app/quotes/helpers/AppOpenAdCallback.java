/*
 * Full-screen ad callback that keeps its AppOpenManager but overrides no events, so the defaults
 * apply.
 */
package app.quotes.helpers;

import com.eltavia.qoutes2016.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
