/*
 * Opens the private SharedPreferences file used for authentication tokens once, from the Facebook
 * SDK's application context, and keeps it; a null result fails the Kotlin null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class FacebookTokenStore {
   @NotNull
   public final SharedPreferences preferences;

   public FacebookTokenStore() {
      SharedPreferences sharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getApplicationContext()\n…ME, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }
}
