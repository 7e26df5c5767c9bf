/*
 * Builds a custom toast and queues it for display. Setters store the view, text, gravity, offsets
 * and duration on this builder, and show() enqueues a snapshot clone in the shared ToastQueue
 * rather than the builder itself. If no view has been set, the bundled toast layout is inflated on
 * first need. Because the queued clone shares the builder's view, show() then gives the builder a
 * fresh copy of the default layout, so editing and showing again does not alter a toast already
 * queued.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.Objects;

public class ToastBuilder implements ToastBuilderApi, Cloneable {
   public Context context;
   public View view;
   public int animationStyle;
   public int duration;
   public int gravity;
   public int priority;
   public int xOffset;
   public int yOffset;
   public static Object pendingToast;
   public Toast toast;
   private boolean defaultView;

   public ToastBuilder(@NonNull Context context) {
      this.animationStyle = android.R.style.Animation_Toast;
      // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1).
      this.gravity = 81;
      this.duration = 2000;
      this.context = context;
   }

   /**
    * Reads a field by reflection from the object's own runtime class only; inherited fields are
    * not found, and getDeclaredField then throws NoSuchFieldException.
    */
   public static Object getDeclaredFieldValue(Object object, String fieldName) throws Exception {
      Field field = object.getClass().getDeclaredField(fieldName);
      if (field != null) {
         field.setAccessible(true);
         return field.get(object);
      } else {
         return null;
      }
   }

   @Override
   public ToastBuilderApi setGravity(int gravity, int xOffset, int yOffset) {
      this.gravity = gravity;
      this.xOffset = xOffset;
      this.yOffset = yOffset;
      return this;
   }

   @Override
   public ToastBuilderApi setDuration(int duration) {
      this.duration = duration;
      return this;
   }

   @Override
   public ToastBuilderApi setText(int viewId, String text) {
      // Lazily inflates the default layout and marks it as default so show() knows to copy it. An
      // id not found in the view is ignored.
      if (this.view == null) {
         this.view = View.inflate(this.context, LayoutIds.layout_toast, null);
         this.defaultView = true;
      }

      TextView textView = (TextView)this.view.findViewById(viewId);
      if (textView != null) {
         textView.setText(text);
      }

      return this;
   }

   @Override
   public ToastBuilderApi setView(View view) {
      // A null view is ignored and keeps whatever view was there.
      if (view != null) {
         this.view = view;
         this.defaultView = false;
      }

      return this;
   }

   @Override
   public ToastBuilder clone() {
      ToastBuilder toastBuilder = null;

      try {
         // super.clone() already copies every field shallowly, so the view and context are shared,
         // not duplicated.
         toastBuilder = (ToastBuilder)super.clone();
         toastBuilder.context = this.context;
         toastBuilder.view = this.view;
         toastBuilder.duration = this.duration;
         toastBuilder.animationStyle = this.animationStyle;
         toastBuilder.gravity = this.gravity;
         toastBuilder.xOffset = this.xOffset;
         toastBuilder.yOffset = this.yOffset;
         toastBuilder.priority = this.priority;
      } catch (CloneNotSupportedException e) {
         e.printStackTrace();
      }

      return toastBuilder;
   }

   @Override
   public void show() {
      if (this.view == null) {
         this.view = View.inflate(this.context, LayoutIds.layout_toast, null);
         this.defaultView = true;
      }

      ToastQueue toastQueue = ToastQueue.Holder.INSTANCE;
      Objects.requireNonNull(toastQueue);
      // The clone is the object that gets displayed, so later changes to this builder's fields do
      // not reach it.
      ToastBuilder clone = this.clone();
      if (clone != null) {
         if (this.defaultView) {
            View copy = View.inflate(this.context, LayoutIds.layout_toast, null);
            // Carries the texts set so far into the new copy, so the builder keeps its content
            // while the queued clone keeps the old view.
            copyTexts(this.view, copy);
            this.view = copy;
         }
         // Checked before adding: with an empty queue the new toast is shown at once.
         boolean hadPending = toastQueue.queue.size() > 0;
         toastQueue.queue.add(clone);
         if (hadPending) {
            // A higher-priority toast replaces the one currently shown.
            if (toastQueue.queue.size() == 2) {
               ToastBuilder peek = toastQueue.queue.peek();
               // Equal priority also counts, since the test is >=. When two or more toasts are
               // already queued, the new one simply waits.
               if (clone.priority >= peek.priority) {
                  toastQueue.removeMessages(2);
                  Message message = toastQueue.obtainMessage(2);
                  message.obj = peek;
                  toastQueue.sendMessage(message);
               }
            }

         } else {
            toastQueue.showNext();
         }
      }
   }

   private static void copyTexts(View from, View to) {
      if (from instanceof TextView && to instanceof TextView) {
         ((TextView)to).setText(((TextView)from).getText());
      } else if (from instanceof ViewGroup && to instanceof ViewGroup) {
         ViewGroup source = (ViewGroup)from;
         ViewGroup target = (ViewGroup)to;
         // Walks both trees in parallel by child index and stops at the shorter child list; pairs
         // of mismatched view types are skipped.
         for (int i = 0; i < source.getChildCount() && i < target.getChildCount(); i++) {
            copyTexts(source.getChildAt(i), target.getChildAt(i));
         }
      }
   }
}
