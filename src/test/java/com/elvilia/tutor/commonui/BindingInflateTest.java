/*
 * Finds every compiled *Binding class by listing the class files under target/classes in three
 * binding packages. It loads each one by name and calls its static inflate through reflection,
 * using an inflater with the app theme. Failures are collected instead of stopping the loop, so
 * one run lists every broken binding in the final assertion's message.
 */
package com.elvilia.tutor.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;
import com.elvilia.tutor.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every compiled ViewBinding class inflates its layout and finds the views it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  private static final String[] PACKAGES = {
    "com/elvilia/tutor/databinding", "com/elvilia/tutor/commonui/databinding", "com/elvilia/tutor/cropImage/databinding"
  };

  @Test
  public void everyBindingInflates() throws Exception {
    // Wraps the app theme around the plain Application set by @Config, so layouts that read theme
    // attributes can inflate.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String pkg : PACKAGES) {
      File[] files = new File("target/classes/" + pkg).listFiles();
      // listFiles gives null when the directory does not exist, so a package with no compiled
      // classes is skipped.
      if (files == null) continue;
      for (File file : files) {
        if (!file.getName().endsWith("Binding.class")) continue;
        Class<?> type = Class.forName(pkg.replace('/', '.') + "." + file.getName().replace(".class", ""));
        count++;
        try {
          ViewBinding binding = inflate(type, inflater);
          assertNotNull(binding.getRoot());
        } catch (Throwable e) {
          // Method.invoke wraps whatever inflate throws in an InvocationTargetException, so the
          // cause holds the real error.
          Throwable cause = e.getCause() != null ? e.getCause() : e;
          failures.add(type.getSimpleName() + ": " + cause);
        }
      }
    }
    // Requiring more than 100 classes keeps a scan that found nothing from passing with zero
    // failures.
    assertTrue("no binding classes compiled", count > 100);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
    try {
      Method inflate = type.getMethod("inflate", LayoutInflater.class);
      return (ViewBinding) inflate.invoke(null, inflater);
    } catch (NoSuchMethodException mergeRoot) {
      // a <merge> layout inflates into its parent
      Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
      return (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
    }
  }
}
