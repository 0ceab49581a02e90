package app.quotes.helpers;

import com.google.android.play.core.review.ReviewInfo;
import com.eltavia.qoutes2016.FirstPage;

public final class ReviewInfoListener implements e.b.b.d.a.g.a {
    public final FirstPage page;

    public ReviewInfoListener(FirstPage page) {
        this.page = page;
    }

    @Override
    public final void a(e.b.b.d.a.g.r task) {
        FirstPage activity = this.page;
        // Leaves reviewInfo unchanged when task.e() is false.
        if (!task.e()) return;

        ReviewInfo reviewInfo = (ReviewInfo) task.d();
        activity.reviewInfo = reviewInfo;
    }
}
