/*
 * Focus listener for an edit profile input view. On gaining focus it gives the title and container
 * the selected color and background. On losing focus it gives them the unselected style and then
 * checks the text. Modes 0 and 1 flag trimmed empty text, mode 2 flags text that is not an email,
 * and other modes only restyle. Flagged input calls showErrorState on the view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvilia.tutor.R;
import com.elvilia.tutor.home.view.EditProfileInputView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {
    /**
     * The view whose title, container, mode and text this listener reads and restyles.
     */
    public final EditProfileInputView inputView;

    public EditProfileFocusListener(EditProfileInputView editProfileInputView) {
        this.inputView = editProfileInputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileInputView editProfileInputView = this.inputView;
        Intrinsics.checkNotNullParameter(editProfileInputView, "this$0");
        if (hasFocus) {
            // A null field means the view's parts were not set up yet, so the check throws instead
            // of drawing.
            TextView textView = editProfileInputView.editProfileTitleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editProfileTitleView");
                throw null;
            }
            textView.setTextColor(editProfileInputView.getResources().getColor(R.color.epoch_theme_color));
            LinearLayout linearLayout = editProfileInputView.editInputContainer;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editInputContainer");
                throw null;
            }
            linearLayout.setBackgroundDrawable(editProfileInputView.getResources().getDrawable(R.drawable.edit_profile_input_bg_select));
            // Returning here makes the validation below run only when focus is lost.
            return;
        }
        TextView textView = editProfileInputView.editProfileTitleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProfileTitleView");
            throw null;
        }
        textView.setTextColor(editProfileInputView.getResources().getColor(R.color.epoch_color_01_40a));
        LinearLayout linearLayout = editProfileInputView.editInputContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editInputContainer");
            throw null;
        }
        linearLayout.setBackgroundDrawable(editProfileInputView.getResources().getDrawable(R.drawable.edit_profile_input_bg_unselect));
        // Once focus is lost, validate the input according to its mode
        int inputMode = editProfileInputView.inputMode;
        boolean result = false;
        if (inputMode == 0) {
            // Whitespace counts as empty: "   " trims to "" and shows the error.
            String text = kotlin.text.StringsKt.trim((CharSequence) editProfileInputView.getText()).toString();
            if (text == null || text.length() == 0) {
                result = true;
            }
            if (result) {
                editProfileInputView.showErrorState();
            }
        } else if (inputMode == 1) {
            String text = kotlin.text.StringsKt.trim((CharSequence) editProfileInputView.getText()).toString();
            if (text == null || text.length() == 0) {
                result = true;
            }
            if (result) {
                editProfileInputView.showErrorState();
            }
        } else if (inputMode == 2) {
            // For empty text, result stays false, so an empty field also shows the error in this
            // mode.
            String email = kotlin.text.StringsKt.trim((CharSequence) editProfileInputView.getText()).toString();
            if (email != null && !Intrinsics.areEqual("", email)) {
                Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"\\\\w+([-+.]\\\\w+)\u2026\\w+)*\\\\.\\\\w+([-.]\\\\w+)*\")");
                Matcher matcher = pattern.matcher(email);
                Intrinsics.checkNotNullExpressionValue(matcher, "p.matcher(email)");
                result = matcher.matches();
            }
            // Only a match of the whole trimmed text passes, because matches() anchors both ends.
            if (!result) {
                editProfileInputView.showErrorState();
            }
        }
    }
}
