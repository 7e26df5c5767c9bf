/*
 * Gathers short lower-cased strings from a view hierarchy and tests them against keyword lists.
 * collectSiblingTexts and collectTexts read visible text from surrounding views,
 * collectViewKeywords reads a view's own text, tag, content description and id entry name, and
 * containsAnyKey matches such lists against keys. Every method first asks CrashShieldHandler
 * whether the class or instance is shielded and, if so, returns null or false at once. Any
 * Throwable raised inside is passed to handleThrowable and answered the same way.
 */
package unnamed;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class ViewTextCollector {
  @NotNull
  public static final ViewTextCollector INSTANCE = new ViewTextCollector();
  
  // Collects the texts of all siblings of the given view.
  @NotNull
  public static final List<String> collectSiblingTexts(@NotNull View view) {
    // While CrashShieldHandler reports the class as shielded, the method returns null without touching
    // the view.
    if (CrashShieldHandler.isObjectCrashing(ViewTextCollector.class))
      return null; 
    try {
      ArrayList<String> arrayList = new ArrayList<>();
      // A view with no parent has no siblings, so the result is an empty list.
      ViewGroup viewGroup = ViewHierarchy.getParentOfView(view);
      if (viewGroup != null) {
        for (View sibling : ViewHierarchy.getChildrenOfView(viewGroup)) {
          // Siblings are compared by reference, so only the view itself is excluded.
          if (view != sibling)
            arrayList.addAll(INSTANCE.collectTexts(sibling)); 
        } 
      } 
      return arrayList;
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, ViewTextCollector.class);
      return null;
    } 
  }
  
  // Collects the text, tag, content description and resource entry name of the view.
  @NotNull
  public static final List<String> collectViewKeywords(@NotNull View view) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextCollector.class))
      return null; 
    try {
      ArrayList<String> arrayList1 = new ArrayList<>();
      arrayList1.add(ViewHierarchy.getTextOfView(view));
      Object tag = view.getTag();
      if (tag != null) {
        arrayList1.add(tag.toString());
      } 
      CharSequence contentDescription = view.getContentDescription();
      if (contentDescription != null) {
        arrayList1.add(contentDescription.toString());
      } 
      // An id with no resource name throws NotFoundException, which is swallowed so the other
      // keywords are still returned.
      try {
        if (view.getId() != -1) {
          // Resource names have the form "package:type/entry", e.g.
          // "com.example:id/submit_button", which splits into two parts and keeps "submit_button".
          // A name with any other number of slashes is dropped.
          String resourceName = view.getResources().getResourceName(view.getId());
          Regex regex = new Regex("/");
          List<String> list = regex.split(resourceName, 0);
          String[] arrayOfString = list.toArray(new String[0]);
          if (arrayOfString.length == 2)
            arrayList1.add(arrayOfString[1]); 
        } 
      } catch (Resources.NotFoundException notFoundException) {}
      ArrayList<String> arrayList = new ArrayList<>();
      for (String str : arrayList1) {
        // Keeps strings of 1 to 100 characters inclusive. collectTexts stops at 99, so a text of
        // exactly 100 characters is kept here but not there.
        if (str.length() > 0 && str.length() <= 100) {
          String str1 = str.toLowerCase();
          arrayList.add(str1);
        } 
      } 
      return arrayList;
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, ViewTextCollector.class);
      return null;
    } 
  }
  
  // Returns true if any indicator contains any of the keys.
  public static final boolean containsAnyKey(@NotNull List<String> indicators, @NotNull List<String> keys) {
    if (CrashShieldHandler.isObjectCrashing(ViewTextCollector.class))
      return false; 
    try {
      for (String indicator : indicators) {
        ViewTextCollector viewTextCollector = INSTANCE;
        boolean matched = false;
        // If the instance itself is shielded, the indicator counts as unmatched and the loop moves
        // on.
        if (!CrashShieldHandler.isObjectCrashing(viewTextCollector)) {
          try {
            for (String key : keys) {
              // Matching is a case-sensitive substring test: indicator "add to cart" matches key
              // "cart" but not "Cart". An empty list on either side gives false.
              if (kotlin.text.StringsKt.contains(indicator, key, false)) {
                matched = true;
                break;
              } 
            } 
          } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, viewTextCollector);
            matched = false;
          } 
        } 
        if (matched)
          return true; 
      } 
      return false;
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, ViewTextCollector.class);
      return false;
    } 
  }
  
  // Recursively collects the lower-cased texts of text views, skipping edit texts.
  public final List<String> collectTexts(View view) {
    if (CrashShieldHandler.isObjectCrashing(this))
      return null; 
    try {
      List<String> arrayList = new ArrayList<>();
      // EditText extends TextView, so it must be tested first; its text is never collected.
      if (view instanceof EditText)
        return arrayList; 
      // A TextView is a leaf here: its own text is taken and no children are visited.
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        String str2 = textView.getText().toString();
        if (str2.length() > 0 && str2.length() < 100) {
          String lowerCase = str2.toLowerCase();
          arrayList.add(lowerCase);
        } 
        return arrayList;
      } 
      for (View child : ViewHierarchy.getChildrenOfView(view)) {
        arrayList.addAll(collectTexts(child));
      } 
      return arrayList;
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, this);
      return null;
    } 
  }
}
