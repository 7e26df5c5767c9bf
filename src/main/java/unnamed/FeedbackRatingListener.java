/*
 * Reacts to rating bar changes for one feedback item. Both callbacks pass the item's description
 * and the new rating to FeedbackRatingHolder.applyRating. Callback b also writes the rating as
 * text into the holder's score view and sets the bar's minimum to half a star.
 */
package unnamed;

import com.elvilia.tutor.commondata.home.feedback.TutorRatingDisplayItem;
import com.elvilia.tutor.commonui.ratingbar.BaseRatingBar;
import com.elvilia.tutor.home.holder.FeedbackRatingHolder;
import com.elvilia.tutor.home.holder.FeedbackRatingHolder.RatingViewHolder;

import org.jetbrains.annotations.Nullable;

public final class FeedbackRatingListener implements BaseRatingBar.OnRatingChangeListener {
    public final RatingViewHolder bindingHolder;

    public final TutorRatingDisplayItem item;

    public final FeedbackRatingHolder ratingHolder;

    public FeedbackRatingListener(RatingViewHolder bindingHolder, FeedbackRatingHolder ratingHolder, TutorRatingDisplayItem item) {
        this.bindingHolder = bindingHolder;
        this.ratingHolder = ratingHolder;
        this.item = item;
    }

    @Override
    public void b(@Nullable BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // String.valueOf on a float always shows a decimal part, so a rating of 4 is shown as
        // "4.0" and 3.5 as "3.5".
        this.bindingHolder.binding.ratingScore.setText(String.valueOf(rating));
        ratingBar.setMinimumStars(0.5f);
        FeedbackRatingHolder.applyRating(this.ratingHolder, this.item.getDesc(), rating);
    }

    @Override
    public void a(@Nullable BaseRatingBar baseRatingBar, float rating) {
        // Only applies the rating; the score text and the half-star minimum are left as callback b
        // last set them.
        FeedbackRatingHolder.applyRating(this.ratingHolder, this.item.getDesc(), rating);
    }
}
