package app.quotes.helpers;

import com.google.firebase.messaging.FirebaseMessaging;
import com.eltavia.qoutes2016.FirstPage;

/**
 * On completion, subscribes to the messaging topic named after the package name with "_reviewers"
 * appended.
 */
public final class ReviewSubscribeListener implements e.b.b.d.a.g.a {

    public final FirstPage page;

    public ReviewSubscribeListener(FirstPage page) {
        this.page = page;
    }

    @Override
    public final void a(e.b.b.d.a.g.r task) {
        FirstPage activity = this.page;
        FirebaseMessaging.a().b(activity.getPackageName() + "_reviewers");
    }
}
