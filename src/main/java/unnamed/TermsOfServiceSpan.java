/*
 * Clickable span in the login text: unless ClickGuard flags the click as a repeat, it logs an
 * analytics event and opens the terms-of-service page in a web view. The span draws underlined in
 * a resource color.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvilia.tutor.R;
import com.elvilia.tutor.login.fragment.LoginFragment;

import org.jetbrains.annotations.NotNull;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final LoginFragment fragment;

    public TermsOfServiceSpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NotNull View widget) {
        if (ClickGuard.isRepeatedClick()) return;
        AnalyticsTracker.trackEvent("/click/TutorLoginPage/ClickTermsOfService", 20940L);
        Context context = fragment.getContext();
        // The fragment has no context once it is detached, so the page opens only while it is
        // attached.
        if (context != null) {
            WebViewLauncher.open(context, "https://mobile.tutoring.example/tutor-terms-of-service");
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(R.color.epoch_color_23));
    }
}
