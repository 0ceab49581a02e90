/*
 * When a Play task completes, whether or not it succeeded, subscribes this device to the messaging
 * topic of the package name plus "_reviewers", so package a.b gives a.b_reviewers.
 */
package app.quotes.helpers;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.eltavia.qoutes2016.FirstPage;

public final class ReviewSubscribeListener implements OnCompleteListener<Void> {

    public final FirstPage page;

    public ReviewSubscribeListener(FirstPage page) {
        this.page = page;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        FirebaseMessaging.getInstance().subscribeToTopic(page.getPackageName() + "_reviewers");
    }
}
