/*
 * Hosts LoginFragment in a plain FragmentActivity under a bare Application, so none of the app's
 * own start-up runs. It checks that the email and password inputs, their inner edit fields and the
 * login button are laid out and visible, and that the button reads the login string. The order
 * matters: ARouter is initialised, the theme is set before create, the container is installed, the
 * fragment is committed, and only then is the activity resumed and the looper idled.
 */
package com.elvilia.tutor.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvilia.tutor.R;
import com.elvilia.tutor.login.view.LoginInputView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** LoginFragment in an activity shows the email and password fields and the login button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LoginFragmentTest {
  /**
   * A view counts as shown only when it is VISIBLE itself, isShown() finds every ancestor visible
   * and attached, and layout gave it a non-zero width and height.
   */
  private static boolean shown(View view) {
    return view.getVisibility() == View.VISIBLE && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
  }

  @Test
  public void showsTheLoginForm() {
    // BaseFragment injects through ARouter, which the application initialises.
    ARouter.init(RuntimeEnvironment.getApplication());
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
    FragmentActivity activity = controller.get();
    // The theme is set on the activity before create, so the fragment's layout inflates with the
    // app's theme attributes.
    activity.setTheme(R.style.AppTheme);
    controller.create();
    FrameLayout container = new FrameLayout(activity);
    // The container takes the id login_container, which the transaction below adds the fragment
    // into.
    container.setId(R.id.login_container);
    activity.setContentView(container);
    // commitNow() attaches the fragment and builds its views at once, before the activity is
    // started.
    activity.getSupportFragmentManager().beginTransaction()
        .add(R.id.login_container, new LoginFragment()).commitNow();
    controller.start().resume().visible();
    ShadowLooper.idleMainLooper();

    LoginInputView email = activity.findViewById(R.id.login_email);
    LoginInputView password = activity.findViewById(R.id.login_password);
    TextView login = activity.findViewById(R.id.txt_login_confirm);
    assertTrue("email field shown", shown(email));
    assertTrue("password field shown", shown(password));
    assertTrue("login button shown", shown(login));
    assertTrue(shown(email.findViewById(R.id.login_input_edit)));
    assertTrue(shown(password.findViewById(R.id.login_input_edit)));
    assertEquals(activity.getString(R.string.login), login.getText().toString());
  }
}
