package app.quotes.helpers;

import com.eltavia.qoutes2016.MyApplication;

/**
 * A single shared instance is provided through the static field.
 */
public final class AdInitListener implements e.b.b.b.a.a0.c_2 {
    public static final AdInitListener instance = new AdInitListener();

    @Override
    public final void a(e.b.b.b.a.a0.b status) {
        int selector = MyApplication.defaultValue;
    }
}
