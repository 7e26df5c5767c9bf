/*
 * Reacts to booking-result updates in one of two modes, fixed by which constructor ran. With an
 * activity, a non-null result opens the request-result dialog unless one is already on screen.
 * With the dialog itself, a null result dismisses it. A non-null result is reported as shown by
 * its id and then fills the dialog: title by status, status icon and class time, student name and
 * avatar, a subject and grade line with a tinted icon, and the two button listeners. Statuses 203
 * and 204, 402, and 403 each pick their own title and icon; any other status leaves both
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.elvilia.tutor.R;
import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.home.api.BookingResult;
import com.elvilia.tutor.home.api.BookingResultBean;
import com.elvilia.tutor.home.api.Grade;
import com.elvilia.tutor.home.api.StudentInfo;
import com.elvilia.tutor.home.api.Subject;
import com.elvilia.tutor.home.fragment.RequestResultDialogFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResultObserver implements Observer<BookingResultBean> {
    /**
     * Set only by the dialog constructor; exactly one of fragment and activity is non-null, and
     * onChanged branches on activity.
     */
    public final RequestResultDialogFragment fragment;
    /** Set when the home screen observes: a result opens the result dialog, which fills itself. */
    public final FragmentActivity activity;

    public BookingResultObserver(RequestResultDialogFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public BookingResultObserver(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(BookingResultBean bookingResultBean) {
        // Activity mode never touches dialog views and ignores a null result; the return keeps it
        // out of the code below, where fragment would be null.
        if (activity != null) {
            String tag = RequestResultDialogFragment.class.getSimpleName();
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // the next result comes while the last dialog is being dismissed: a new one shows it
            boolean closing = shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null
                    && !((DialogFragment) shown).getDialog().isShowing();
            // Shows the dialog when there is a result and either no dialog with this tag exists or
            // the one found is closing; a dialog that is still showing is left alone, so results
            // never stack dialogs.
            if (bookingResultBean != null && (shown == null || closing)) {
                DialogFragmentKt.showDialogForJava(activity.getSupportFragmentManager(), RequestResultDialogFragment.class,
                        activity, tag, true, null, null);
            }
            return;
        }
        String avatar;
        // A null value closes the dialog, and returning here matters because every later step
        // dereferences the bean.
        if (bookingResultBean == null) {
            this.fragment.dismiss();
            return;
        }
        // Reported before any view is bound, using the result's id.
        this.fragment.getViewModel().reportShowing(bookingResultBean.getId());

        // Title text depends on the request status
        RequestResultDialogFragment titleFragment = this.fragment;
        String status = bookingResultBean.getStatus();
        if (status != null) {
            switch (status) {
                case "203":
                case "204": {
                    SpannableString title = new SpannableString("Student has \nApproved your request");
                    // The title begins "Student has \n", which is 13 characters, so start is 13
                    // and the span covers 13 to 21, the 8 letters of "Approved"; the 8 must change
                    // if the word does.
                    int start = TextUtils.indexOf(title, "Approved");
                    title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(titleFragment.requireContext(),
                            R.color.color_16c76f)), start, start + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleFragment.getBinding().tvTitle.setText(title);
                    break;
                }
                case "402": {
                    SpannableString title = new SpannableString("Student has\nNo available time slots for your request");
                    // This prefix has no space before the newline, so start is 12 and the
                    // 23-character phrase spans 12 to 35.
                    int start = TextUtils.indexOf(title, "No available time slots");
                    title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(titleFragment.requireContext(),
                            R.color.epoch_color_06)), start, start + 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleFragment.getBinding().tvTitle.setText(title);
                    break;
                }
                case "403":
                    titleFragment.getBinding().tvTitle.setText(titleFragment.getString(R.string.your_request_has_been_expired));
                    break;
                default:
                    break;
            }
        }

        // Status icon and time line
        RequestResultDialogFragment tipFragment = this.fragment;
        String tipStatus = bookingResultBean.getStatus();
        if (tipStatus != null) {
            switch (tipStatus) {
                case "203":
                case "204": {
                    tipFragment.getBinding().ivStatusTip.setImageResource(R.drawable.request_result_tip_approved);
                    BookingResult bookingResult = bookingResultBean.getBookingResult();
                    long[] chosenTimes;
                    Long firstChosenTime;
                    // length - 1 >= 0 is a non-empty test; a missing result, missing array or
                    // empty array passes null to showClassTime, and only the first chosen time is
                    // ever shown.
                    if (bookingResult != null && (chosenTimes = bookingResult.getChosenTimes()) != null
                            && chosenTimes.length - 1 >= 0) {
                        firstChosenTime = chosenTimes[0];
                    } else {
                        firstChosenTime = null;
                    }
                    tipFragment.showClassTime(firstChosenTime, "");
                    break;
                }
                case "402":
                case "403": {
                    // 402 and 403 share the time logic and differ only in the icon.
                    int tipRes = Intrinsics.areEqual(bookingResultBean.getStatus(), "402")
                            ? R.drawable.request_result_tip_notime
                            : R.drawable.request_result_tip_expire;
                    tipFragment.getBinding().ivStatusTip.setImageResource(tipRes);
                    List<Long> noticeShownTimes = bookingResultBean.getNoticeShownTimes();
                    // The suffix counts the times beyond the first: three notice times give "&
                    // other 2 times", while one gives an empty string.
                    String otherTimes = noticeShownTimes != null && !noticeShownTimes.isEmpty()
                            && bookingResultBean.getNoticeShownTimes().size() > 1
                            ? StringBuilderFactory.create("& other ").append(bookingResultBean.getNoticeShownTimes().size() - 1)
                            .append(" times").toString()
                            : "";
                    List<Long> shownTimes = bookingResultBean.getNoticeShownTimes();
                    // getOrNull returns null for an empty list, so an empty list shows no time,
                    // just like a missing one.
                    tipFragment.showClassTime(shownTimes != null ? CollectionsKt.getOrNull(shownTimes, 0) : null,
                            otherTimes);
                    break;
                }
                default:
                    break;
            }
        }

        RequestResultDialogFragment firstLineFragment = this.fragment;
        
        TextView tvFirstLine = firstLineFragment.getBinding().tvFirstLine;
        StudentInfo studentInfo = bookingResultBean.getStudentInfo();
        // Missing student info puts null text on the name view.
        tvFirstLine.setText(studentInfo != null ? studentInfo.getFullName() : (String) null);
        StudentInfo studentInfo2 = bookingResultBean.getStudentInfo();
        if (studentInfo2 != null) {
            avatar = studentInfo2.getAvatar();
        } else {
            avatar = null;
        }
        Context context = firstLineFragment.requireContext();
        // The shared loader must be set up before any request; otherwise this throws, and the
        // remaining views and both listeners stay unbound.
        if (ZbImageLoader.loader == null) {
            throw new IllegalStateException("ZbImageLoader is not initialization");
        }
        ImageRequest.Builder<Drawable> avatarRequest = new ImageRequest.Builder<>(context, Drawable.class);
        // A null or empty avatar URL is swapped for the literal "imageloader", so the request
        // always has a non-empty url; placeholder and error both show the default head.
        avatarRequest.url = TextUtils.isEmpty(avatar) ? "imageloader" : avatar;
        avatarRequest.transformation = ImageRequest.CIRCLE;
        avatarRequest.placeholderRes = R.drawable.my_default_head;
        avatarRequest.errorRes = R.drawable.my_default_head;
        avatarRequest.into(firstLineFragment.getBinding().ivFirstLine);
        RequestResultDialogFragment secondLineFragment = this.fragment;
        
        TextView tvSecondLine = secondLineFragment.getBinding().tvSecondLine;
        Grade grade = bookingResultBean.getGrade();
        String fullName;
        if (grade != null) {
            fullName = grade.getFullName();
        } else {
            fullName = null;
        }
        String secondLine;
        // A null or empty grade name gives the subject name alone; otherwise the line is subject,
        // " / ", then grade, so "Math" and "Grade 5" give "Math / Grade 5".
        if (fullName == null || fullName.length() == 0) {
            Subject subject = bookingResultBean.getSubject();
            secondLine = subject != null ? subject.getName() : null;
        } else {
            StringBuilder sb = new StringBuilder();
            Subject subject = bookingResultBean.getSubject();
            StringBuilder append = sb.append(subject != null ? subject.getName() : null).append(" / ");
            Grade grade2 = bookingResultBean.getGrade();
            secondLine = append.append(grade2 != null ? grade2.getFullName() : null).toString();
        }
        tvSecondLine.setText(secondLine);

        Context context2 = secondLineFragment.requireContext();
        if (ZbImageLoader.loader == null) {
            throw new IllegalStateException("ZbImageLoader is not initialization");
        }
        String iconUrl;
        Subject subject2 = bookingResultBean.getSubject();
        if (subject2 != null) {
            iconUrl = subject2.getIconUrl();
        } else {
            iconUrl = null;
        }
        ImageRequest.Builder<Drawable> iconRequest = new ImageRequest.Builder<>(context2, Drawable.class);
        // The same empty-URL swap as the avatar, here with the generic placeholder image.
        iconRequest.url = !TextUtils.isEmpty(iconUrl) ? iconUrl : "imageloader";
        iconRequest.transformation = ImageRequest.CIRCLE;
        iconRequest.placeholderRes = R.drawable.placeholder;
        iconRequest.errorRes = R.drawable.placeholder;
        iconRequest.into(secondLineFragment.getBinding().ivSecondLine);
        
        // The oval becomes the background behind the circular subject icon; with no icon color, no
        // color is set on it.
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setShape(GradientDrawable.OVAL);
        Subject subject3 = bookingResultBean.getSubject();
        // When set, the subject's icon color must be a string Color.parseColor accepts, such as "#RRGGBB".
        String iconColor = subject3 != null ? subject3.getIconColor() : null;
        if (iconColor != null) {
            // Color.parseColor throws IllegalArgumentException for a format it does not know,
            // which stops the binding before the buttons get their listeners.
            colorDrawable.setColor(Color.parseColor(iconColor));
        }

        secondLineFragment.getBinding().ivSecondLine.setBackground(colorDrawable);

        TextView btnGotIt = this.fragment.getBinding().btnGotIt;
        RequestResultDialogFragment gotItFragment = this.fragment;
        
        // Both listeners are set again on every result, so the detail button always acts on the
        // latest bean.
        btnGotIt.setOnClickListener(new DialogClickListener(gotItFragment, 8));
        TextView btnDetail = this.fragment.getBinding().btnDetail;
        RequestResultDialogFragment detailFragment = this.fragment;
        
        btnDetail.setOnClickListener(new DetailClickListener(bookingResultBean, detailFragment, 0));
    }
}
