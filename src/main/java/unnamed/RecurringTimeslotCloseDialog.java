/*
 * Non-cancelable dialog for closing a recurring booked timeslot. createDialog inflates the layout
 * binding, which configureDialog then needs; without it every binding access throws.
 * configureDialog sets the title and lists each booked classroom as "date and time, student name".
 * It also builds two option rows from the first two entries of options. Each row's radio icon
 * comes from bindOptionItem, and updateConfirmButton enables the confirm button only while
 * selectedIndex differs from noSelectionIndex. The back button runs onConfirm and dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvilia.tutor.commondata.home.booking.BookedPreviewClassrooms;
import com.elvilia.tutor.commondata.home.booking.Options;
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotPreview;
import com.elvilia.tutor.databinding.DialogCloseRecurringBookedTimeslotBinding;
import com.elvilia.tutor.databinding.ItemTimeSlotDialogOptionDeleteBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Compose stability metadata; parameters = 0 matches the $stable value 0 declared below.
 */
@StabilityInferred(
   parameters = 0
)
public final class RecurringTimeslotCloseDialog extends BaseDialogFragment {
   @Nullable
   public final String title;
   @NotNull
   public final RecurringTimeslotPreview previewData;
   @Nullable
   public final List<Options> options;
   @NotNull
   public final Function1<Integer, Unit> onOptionSelected;
   @NotNull
   public final Function0<Unit> onConfirm;
   /**
    * Set in createDialog; until then every read of it throws an uninitialized-property exception.
    */
   public DialogCloseRecurringBookedTimeslotBinding binding;
   /**
    * Sentinel -1 meaning no option is chosen; selectedIndex starts equal to it, so the confirm
    * button begins disabled.
    */
   public final int noSelectionIndex;
   /**
    * Holds exactly the two rows added by configureDialog; indexes into it are what selectedIndex
    * and bindOptionItem use.
    */
   @NotNull
   public final List<OptionItem> optionItems;
   /**
    * A public field. After it changes, bindOptionItem and updateConfirmButton must be called again
    * for the icons and confirm button to show the new value.
    */
   public int selectedIndex;
   public static final int $stable = 0;

   public RecurringTimeslotCloseDialog(@Nullable String title, @NotNull RecurringTimeslotPreview previewData, @Nullable List<Options> options, @NotNull Function1<? super Integer, Unit> onOptionSelected, @NotNull Function0<Unit> onConfirm) {
      super();
      this.title = title;
      this.previewData = previewData;
      this.options = options;
      this.onOptionSelected = (Function1)onOptionSelected;
      this.onConfirm = onConfirm;
      this.noSelectionIndex = -1;
      this.optionItems = (List)(new ArrayList());
      this.selectedIndex = -1;
   }

   @Override
   public void configureDialog(@NotNull Dialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Both settings stop taps outside and the back key from closing the dialog, so only the
      // dialog's own buttons end it.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      List<Options> optionList = this.options;
      Options firstOption;
      String firstContent;
      // A null options list and a missing first entry both give null here, which becomes "" below.
      if (optionList != null && (firstOption = CollectionsKt.firstOrNull(optionList)) != null) {
         firstContent = firstOption.getContent();
      } else {
         firstContent = null;
      }

      // the third argument is the option's view type
      this.optionItems.add(new OptionItem(firstContent == null ? "" : firstContent, true, 1));
      Options secondOption;
      String secondContent;
      // getOrNull(…, 1) returns null for a list shorter than two items, so a one-item options list
      // still yields a second row with "" text.
      if (optionList != null && (secondOption = CollectionsKt.getOrNull(optionList, 1)) != null) {
         secondContent = secondOption.getContent();
      } else {
         secondContent = null;
      }

      this.optionItems.add(new OptionItem(secondContent != null ? secondContent : "", true, 2));
      DialogCloseRecurringBookedTimeslotBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.title.setText(this.title);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView classroomList = currentBinding.rvList;
      Context context = this.getContext();
      classroomList.setLayoutManager(new LinearLayoutManager(context));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      classroomList = currentBinding.rvList;
      Iterable classrooms = this.previewData.getBookedPreviewClassrooms();
      List classroomLines;
      if (classrooms != null) {
         // Starts the list at the classroom collection's size, or 10 if that size is unknown.
         ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classrooms, 10));
         for (BookedPreviewClassrooms classroom : (Iterable<BookedPreviewClassrooms>) classrooms) {
            // Each line formats the classroom's start time and appends ", " and the student name,
            // so one booking with start time T and name "Ann" shows as "<formatted T>, Ann".
            lines.add(DateTimeTexts.formatDateTime(null, classroom.getStartTime(), false, false, 2) + ", " + classroom.getStudentName());
         }

         classroomLines = lines;
      } else {
         classroomLines = null;
      }

      // A null classroom collection becomes an empty list, so the adapter never receives null.
      classroomList.setAdapter(new OptionAdapter(classroomLines == null ? EmptyList.INSTANCE : classroomLines));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // back runs onConfirm, then closes
      currentBinding.btnBack.setOnClickListener(view -> {
         this.onConfirm.invoke();
         this.dismiss();
      });
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.btnConfirm.setOnClickListener(new DismissClickListener(this, 5));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      LinearLayout optionsGroup = currentBinding.optionsGroup;
      Intrinsics.checkNotNullExpressionValue(optionsGroup, "binding.optionsGroup");
      // Clears earlier rows first so this group holds only the rows built in this pass.
      optionsGroup.removeAllViews();
      Iterator<OptionItem> iterator = this.optionItems.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         OptionItem item = iterator.next();
         int nextIndex = index + 1;
         // The index only goes negative after wrapping past Integer.MAX_VALUE; it is checked
         // before use, mirroring withIndex iteration.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         ItemTimeSlotDialogOptionDeleteBinding itemBinding = ItemTimeSlotDialogOptionDeleteBinding.inflate(this.getLayoutInflater(), optionsGroup, false);
         ConstraintLayout root = itemBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "root");
         // Sets the icon and text while the row is still detached, before it is added to the
         // group.
         this.bindOptionItem(root, index);
         optionsGroup.addView(itemBinding.getRoot());
         // Only clickable rows get a listener; both rows built above are clickable, so both get
         // one.
         if (item.clickable) {
            itemBinding.getRoot().setOnClickListener(new OptionClickListener(this, index, optionsGroup));
         }

         index = nextIndex;
      }

      // Applies the enabled or disabled look for the current selectedIndex, which is -1 on first
      // show.
      this.updateConfirmButton();
   }

   @Override
   @NotNull
   public Dialog createDialog(@Nullable Bundle savedInstanceState) {
      // Inflated without a parent because the root becomes the dialog's whole content view.
      DialogCloseRecurringBookedTimeslotBinding inflated = DialogCloseRecurringBookedTimeslotBinding.inflate(this.getLayoutInflater(), null, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, null, false)");
      this.binding = inflated;
      Dialog dialog = new Dialog(this.requireActivity(), com.elvilia.tutor.R.style.YtkFDialog_Theme_Dialog);
      DialogCloseRecurringBookedTimeslotBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      dialog.setContentView(currentBinding.getRoot());
      return dialog;
   }

   public final void bindOptionItem(View view, int index) {
      ItemTimeSlotDialogOptionDeleteBinding itemBinding = ItemTimeSlotDialogOptionDeleteBinding.bind(view);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(view)");
      int iconRes;
      // Picks the icon in priority order. A non-clickable row gets the plain shape. The selected
      // row gets the selected radio. Any other row gets the empty radio. With selectedIndex 1, row
      // 0 shows the empty radio and row 1 the selected one.
      if (!this.optionItems.get(index).clickable) {
         iconRes = com.elvilia.tutor.R.drawable.shape_bg_10;
      } else if (index == this.selectedIndex) {
         iconRes = com.elvilia.tutor.R.drawable.ic_radio_selected;
      } else {
         iconRes = com.elvilia.tutor.R.drawable.ic_radio_unselect;
      }

      itemBinding.icRadio.setImageResource(iconRes);
      itemBinding.optionDesc.setText(this.optionItems.get(index).text);
   }

   public final void updateConfirmButton() {
      DialogCloseRecurringBookedTimeslotBinding currentBinding;
      // Compares against the -1 sentinel. No selection disables the button and sets the un-enabled
      // text color and the disabled background. Any other index enables it with white text and the
      // normal background.
      if (this.selectedIndex == this.noSelectionIndex) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.btnConfirm.setEnabled(false);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView confirmButton = currentBinding.btnConfirm;
         Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.btnConfirm");
         Context context = confirmButton.getContext();
         // The text color is set only when a context and its resources are available; the enabled
         // state and background are set either way.
         if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
               confirmButton.setTextColor(resources.getColor(com.elvilia.tutor.R.color.epoch_color_text_un_enable));
            }
         }

         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         UrlBuilder.applyBackground(currentBinding.btnConfirm, "binding.btnConfirm", com.elvilia.tutor.R.drawable.bg_join_class_disable);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.btnConfirm.setEnabled(true);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView confirmButton = currentBinding.btnConfirm;
         Intrinsics.checkNotNullExpressionValue(confirmButton, "binding.btnConfirm");
         Context context = confirmButton.getContext();
         if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
               confirmButton.setTextColor(resources.getColor(com.elvilia.tutor.R.color.white));
            }
         }

         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         UrlBuilder.applyBackground(currentBinding.btnConfirm, "binding.btnConfirm", com.elvilia.tutor.R.drawable.shape_bg_12);
      }

   }
}
