package app.quotes.helpers;

import com.eltavia.qoutes2016.AppOpenManager;

/**
 * Holds the AppOpenManager passed at construction.
 */
public class AppOpenAdCallback extends e.b.b.b.a.k {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
