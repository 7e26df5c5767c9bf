/*
 * Binds a ClassInfo feed item into an inflated item layout. onCreateViewHolder wraps the generated
 * binding in ClassInfoViewHolder, and onBindViewHolder reads that binding back to fill the time
 * text, trial tag, subject icon and name, avatar, status badge and the two action buttons. Both
 * image loads require ZbImageLoader.loader to be set before binding, otherwise binding throws the
 * error built by Errors.illegalState. Status and class type are compared as strings with null-safe
 * equality, so a null value falls into the else branches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.home.feed.ClassInfo;
import com.elvilia.tutor.databinding.ItemClassInfoBinding;
import com.elvilia.tutor.home.holder.ClassInfoClickListener;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClassInfoDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        ItemClassInfoBinding binding = ItemClassInfoBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new ClassInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull Object itemObject) {
        // The casts assume the holder came from onCreateViewHolder above and the item is a
        // ClassInfo; anything else throws ClassCastException before the null checks run.
        ClassInfoViewHolder holder = (ClassInfoViewHolder) viewHolder;
        ClassInfo item = (ClassInfo) itemObject;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        ItemClassInfoBinding binding = holder.binding;
      // With no start time, both time views are left unchanged by this bind.
      Number startTimeValue = item.getStartTime();
      if(startTimeValue!=null){
          long startTime = startTimeValue.longValue();
          DateFormatter instance = DateFormatter.INSTANCE;
          String y_m_d = instance.formatDate(startTime);
          String a_hm = instance.format(startTime,"KK:mm aa");
          String tempInfo;
          // For today the clock time is the main text and the date becomes the sub text; for other
          // days the two swap roles.
          if(item.isToday()){
              tempInfo = a_hm;
              SpannableString sb = new SpannableString(tempInfo);
              // The span starts at the first space, so it covers the text after the time, such as
              // the AM/PM marker; the string must contain a space because setSpan rejects a start
              // of -1.
              int index = tempInfo.indexOf(" ");
              // Converts 16dp to pixels with rounding: at density 2.75, 16 × 2.75 + 0.5 = 44.5,
              // which truncates to 44 px.
              AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (16.0f * this.getContext().getResources().getDisplayMetrics().density + 0.5f));
              // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
              sb.setSpan(sizeSpan,index,tempInfo.length(),33);
              binding.tvClassTime.setText(sb);
              binding.tvClassSubTime.setText("/ "+y_m_d);
          }else{
              binding.tvClassTime.setText(y_m_d);
              binding.tvClassSubTime.setText("/ "+a_hm);
          }
      }

       // Only class type "1" shows the trial tag; any other value, including null, hides it.
       if(Intrinsics.areEqual(item.getClassType(),"1")){
           binding.tvClassTrial.setVisibility(View.VISIBLE);
       }else{
           binding.tvClassTrial.setVisibility(View.GONE);
       }


       //科目图标
       Context iconContext = getContext();
       // Checked before each request because the builder's into call depends on an initialized
       // loader.
       if (ZbImageLoader.loader == null) {
           throw Errors.illegalState("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
       }
       String subjectIcon = item.getSubjectIcon();
       ImageRequest.Builder iconRequest = new ImageRequest.Builder<>(iconContext, Drawable.class);
       boolean iconEmpty = TextUtils.isEmpty(subjectIcon);
       // Fallback model used when no url is given
       String defaultModel = "imageloader";
       // A null or empty icon url is replaced by a non-empty model string, and both the
       // placeholder and the error state use the default head drawable.
       iconRequest.url = iconEmpty ? "imageloader" : subjectIcon;
       iconRequest.placeholderRes = R.drawable.my_default_head;
       iconRequest.errorRes = R.drawable.my_default_head;
       iconRequest.into(binding.ivClass);

       //科目名
       binding.tvClass.setText(item.getSubjectName());

       //老师头像
       Context avatarContext = getContext();
       if (ZbImageLoader.loader == null) {
           throw Errors.illegalState("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization");
       }
       String studentAvatarUrl = item.getStudentAvatarUrl();
       ImageRequest.Builder avatarRequest = new ImageRequest.Builder<>(avatarContext, Drawable.class);
       // Same fallback as the subject icon, using defaultModel, but the avatar is also cropped to
       // a circle.
       avatarRequest.url = !TextUtils.isEmpty(studentAvatarUrl) ? studentAvatarUrl : defaultModel;
       avatarRequest.transformation = ImageRequest.CIRCLE;
       avatarRequest.placeholderRes = R.drawable.my_default_head;
       avatarRequest.errorRes = R.drawable.my_default_head;
       avatarRequest.into(binding.ivTeacher);

       //老师名
       binding.tvTeacher.setText(item.getStudentName());

       //状态
       if (Intrinsics.areEqual(item.getClassroomStatus(),"1")||Intrinsics.areEqual(item.getClassroomStatus(),"2")){
           SetBackgroundResKt.setBackgroundRes(binding.clStatus, R.drawable.bg_home_class_status_ongoing);
           binding.tvStatus.setText(item.getClassroomStatusDesc());
           TextView tvStatus = binding.tvStatus;
           Intrinsics.checkNotNullExpressionValue(tvStatus, "binding.tvStatus");
           Context statusContext = tvStatus.getContext();
           // The color is applied only when the view has both a context and resources.
           if (statusContext != null) {
               Resources resources = statusContext.getResources();
               if (resources != null) {
                   tvStatus.setTextColor(resources.getColor(R.color.epoch_color_19));
               }
           }
       }else{
           SetBackgroundResKt.setBackgroundRes(binding.clStatus, R.drawable.bg_home_class_status_finished);
           binding.tvStatus.setText(item.getClassroomStatusDesc());
           TextView tt = binding.tvStatus;
           Intrinsics.checkNotNullExpressionValue(tt, "binding.tvStatus");
           Context statusContext = tt.getContext();
           if (statusContext != null) {
               Resources resources = statusContext.getResources();
               if (resources != null) {
                   tt.setTextColor(resources.getColor(R.color.epoch_color_01_40a));
               }
           }
       }

        // Reschedule is offered only when status is "1" and class type is "2" together.
        if (Intrinsics.areEqual(item.getClassroomStatus(),"1") && Intrinsics.areEqual(item.getClassType(),"2")) {
            binding.btReschedule.setVisibility(View.VISIBLE/* 0x0 */);
        } else {
            binding.btReschedule.setVisibility(View.GONE/* 0x8 */);
        }
        // Listeners are set again on every bind, so a recycled holder's buttons act on the item
        // bound now.
        binding.btMaterials.setOnClickListener(new ClickHandler3(this, item, 2));
        binding.btReschedule.setOnClickListener(new ClassInfoClickListener(item,this));
    }

    /**
     * Keeps the generated binding so binding code reaches views without lookups.
     */
    @StabilityInferred(parameters = 0)
    public static final class ClassInfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemClassInfoBinding binding;

        public ClassInfoViewHolder(@NotNull ItemClassInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
