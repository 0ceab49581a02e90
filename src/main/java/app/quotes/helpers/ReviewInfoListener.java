/*
 * Completion listener for a Play in-app review info request that copies the result into the given
 * FirstPage's reviewInfo field.
 */
package app.quotes.helpers;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.eltavia.qoutes2016.FirstPage;

public final class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    public final FirstPage page;

    public ReviewInfoListener(FirstPage page) {
        this.page = page;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Leaves reviewInfo unchanged when task.isSuccessful() is false.
        if (!task.isSuccessful()) return;

        // The success check comes first because a failed task has no result to read.
        page.reviewInfo = task.getResult();
    }
}
