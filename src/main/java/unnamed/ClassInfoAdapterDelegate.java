/*
 * Renders one ClassInfo item of a timeline list into a view binding: start time, trial badge,
 * subject icon and name, student avatar and name, a status pill, and the action buttons that fit
 * the status. createViewHolder inflates the layout. bindViewHolder fills it each time the list
 * reuses the holder. Both images go through the ImageRequest builder and need ZbImageLoader to be
 * initialised first, or the bind throws. The click listeners receive this delegate and the item.
 * openClassDetail sends an analytics event tagged with the classroom id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.databinding.ItemTimelineClassInfoBinding;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassInfoAdapterDelegate extends BaseItemDelegate {

    @StabilityInferred(parameters = 0)
    public static final class ClassInfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemTimelineClassInfoBinding binding;

        public ClassInfoViewHolder(@NotNull ItemTimelineClassInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Inflates with attachToParent false because the RecyclerView attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTimelineClassInfoBinding inflate = ItemTimelineClassInfoBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new ClassInfoViewHolder(inflate);
    }

    /**
     * Casts both arguments unchecked, so a holder or item of another type fails with
     * ClassCastException before the null checks run.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ClassInfoViewHolder viewHolder = (ClassInfoViewHolder) holder;
        ClassInfo classInfo = (ClassInfo) item;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(classInfo, "item");
        ItemTimelineClassInfoBinding binding = viewHolder.binding;
        Number startTime = classInfo.getStartTime();
        // A missing start time leaves both time views as they were. "KK:mm aa" counts hours 0 to
        // 11, so 12:30 in the afternoon shows "00:30 PM", and the sub view shows "/ " followed by
        // the formatted date.
        if (startTime != null) {
            long longValue = startTime.longValue();
            DateFormatter formatter = DateFormatter.INSTANCE;
            String date = formatter.formatDate(longValue);
            String time = formatter.format(longValue, "KK:mm aa");
            binding.tvClassTime.setText(time);
            binding.tvClassSubTime.setText("/ " + date);
        }
        // Class type "1" shows the trial badge (VISIBLE, 0). Any other type, null included, hides
        // it (GONE, 8).
        if (Intrinsics.areEqual(classInfo.getClassType(), "1")) {
            binding.tvClassTrial.setVisibility(0);
        } else {
            binding.tvClassTrial.setVisibility(8);
        }
        ItemTimelineClassInfoBinding binding2 = viewHolder.binding;
        Context iconContext = getContext();
        // The same check runs again before the avatar request; an uninitialised loader aborts the
        // bind midway.
        if (ZbImageLoader.loader == null) {
            throw Errors.illegalState("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
        }
        String subjectIcon = classInfo.getSubjectIcon();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder<>(iconContext, Drawable.class);
        // An empty or null URL is replaced by a fixed non-empty string so the request still has a
        // URL. The default head drawable is both placeholder and error image.
        if (TextUtils.isEmpty(subjectIcon)) {
            subjectIcon = "imageloader";
        }
        requestBuilder.url = subjectIcon;
        requestBuilder.placeholderRes = R.drawable.my_default_head;
        requestBuilder.errorRes = R.drawable.my_default_head;
        requestBuilder.into(binding2.ivClass);
        binding2.tvClass.setText(classInfo.getSubjectName());
        ItemTimelineClassInfoBinding binding3 = viewHolder.binding;
        Context avatarContext = getContext();
        if (ZbImageLoader.loader == null) {
            throw Errors.illegalState("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
        }
        String studentAvatarUrl = classInfo.getStudentAvatarUrl();
        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder<>(avatarContext, Drawable.class);
        if (TextUtils.isEmpty(studentAvatarUrl)) {
            studentAvatarUrl = "imageloader";
        }
        requestBuilder2.url = studentAvatarUrl;
        // The avatar is cropped to a circle and otherwise loaded like the subject icon.
        requestBuilder2.transformation = ImageRequest.CIRCLE;
        requestBuilder2.placeholderRes = R.drawable.my_default_head;
        requestBuilder2.errorRes = R.drawable.my_default_head;
        requestBuilder2.into(binding3.ivTeacher);
        binding3.tvTeacher.setText(classInfo.getStudentName());
        ItemTimelineClassInfoBinding binding4 = viewHolder.binding;
        String classroomStatus = classInfo.getClassroomStatus();
        if (classroomStatus != null) {
            // Statuses "1" and "3" get the ongoing background and colour 19. Status "2" gets the
            // alternate ongoing background and the theme colour. Any other value gets the finished
            // background and the faded colour. The description text is set the same way in every
            // branch.
            switch (classroomStatus) {
                case "1":
                case "3": {
                    SetBackgroundResKt.setBackgroundRes(binding4.clStatus, R.drawable.bg_home_class_status_ongoing);
                    binding4.tvStatus.setText(classInfo.getClassroomStatusDesc());
                    TextView textView = binding4.tvStatus;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvStatus");
                    Context context = textView.getContext();
                    Resources resources;
                    // The colour is applied only when the view's context and its resources are
                    // non-null.
                    if (!(context == null || (resources = context.getResources()) == null)) {
                        textView.setTextColor(resources.getColor(R.color.epoch_color_19));
                    }
                    break;
                }
                case "2": {
                    SetBackgroundResKt.setBackgroundRes(binding4.clStatus, R.drawable.bg_home_class_status_ongoing_new);
                    binding4.tvStatus.setText(classInfo.getClassroomStatusDesc());
                    TextView textView3 = binding4.tvStatus;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvStatus");
                    Context context3 = textView3.getContext();
                    Resources resources2;
                    if (!(context3 == null || (resources2 = context3.getResources()) == null)) {
                        textView3.setTextColor(resources2.getColor(R.color.epoch_theme_color));
                    }
                    break;
                }
                default: {
                    SetBackgroundResKt.setBackgroundRes(binding4.clStatus, R.drawable.bg_home_class_status_finished);
                    binding4.tvStatus.setText(classInfo.getClassroomStatusDesc());
                    TextView textView2 = binding4.tvStatus;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvStatus");
                    Context context2 = textView2.getContext();
                    Resources resources;
                    if (!(context2 == null || (resources = context2.getResources()) == null)) {
                        textView2.setTextColor(resources.getColor(R.color.epoch_color_01_40a));
                    }
                    break;
                }
            }
        } else {
            // A null status takes the same finished styling as the default case.
            SetBackgroundResKt.setBackgroundRes(binding4.clStatus, R.drawable.bg_home_class_status_finished);
            binding4.tvStatus.setText(classInfo.getClassroomStatusDesc());
            TextView textView22222 = binding4.tvStatus;
            Intrinsics.checkNotNullExpressionValue(textView22222, "binding.tvStatus");
            Context context22222 = textView22222.getContext();
            Resources resources;
            if (!(context22222 == null || (resources = context22222.getResources()) == null)) {
                textView22222.setTextColor(resources.getColor(R.color.epoch_color_01_40a));
            }
        }
        // Status "3" swaps the button row for the feedback button. Its label offers writing when
        // no feedback content exists yet and reading otherwise.
        if (Intrinsics.areEqual(classInfo.getClassroomStatus(), "3")) {
            ItemTimelineClassInfoBinding binding5 = viewHolder.binding;
            binding5.llButtonContainer.setVisibility(8);
            binding5.btFeedback.setVisibility(0);
            if (classInfo.getClassFeedbackContent() == null) {
                binding5.btFeedback.setText(getContext().getString(R.string.write_class_feedback));
            } else {
                binding5.btFeedback.setText(getContext().getString(R.string.read_class_feedback));
            }
        } else {
            // Any other status shows the button row and hides feedback. Reschedule is shown only
            // for status "1" together with class type "2".
            ItemTimelineClassInfoBinding binding6 = viewHolder.binding;
            binding6.llButtonContainer.setVisibility(0);
            binding6.btFeedback.setVisibility(8);
            if (Intrinsics.areEqual(classInfo.getClassroomStatus(), "1") && Intrinsics.areEqual(classInfo.getClassType(), "2")) {
                binding6.btReschedule.setVisibility(0);
            } else {
                binding6.btReschedule.setVisibility(8);
            }
        }
        // Listeners are replaced on every bind so a reused holder acts on its current item.
        viewHolder.binding.btMaterials.setOnClickListener(new ClassItemClickListener(this, classInfo));
        viewHolder.binding.btReschedule.setOnClickListener(new ClassRescheduleClickListener(this, classInfo));
        viewHolder.binding.btFeedback.setOnClickListener(new com.elvilia.tutor.home.holder.ClassItemClickListener(this, classInfo, 1));
    }

    /**
     * Passes url and duration to AnalyticsTracker.trackEvent with the item's id as classroomId and
     * "classes" as pageFrom.
     */
    public final void openClassDetail(String url, long duration, ClassInfo classInfo) {
        AnalyticsTracker.trackEvent(url, duration, new Pair[]{new Pair<>("classroomId", classInfo.getId()), new Pair<>("pageFrom", "classes")});
    }

}
