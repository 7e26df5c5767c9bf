/*
 * Removes every key in the static keys set from a bundle when enabled is true. The work runs under
 * the crash shield: a thrown error is handed to handleThrowable, and nothing runs while this class
 * is marked as crashing.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransitionStore {
   @NotNull
   public static final TransitionStore INSTANCE = new TransitionStore();
   public static boolean enabled;
   @NotNull
   public static HashSet<String> keys = new HashSet<>();

   public static final void removeKeys(@Nullable Bundle bundle) {
      if(!CrashShieldHandler.isObjectCrashing(TransitionStore.class)) {
         try {
            // A null bundle or a disabled store leaves the bundle unchanged.
            if(enabled && bundle != null) {
               Iterator<String> iterator = TransitionStore.keys.iterator();
               while(iterator.hasNext()) {
                  bundle.remove(iterator.next());
               }
            }
         }
         catch(Throwable e) {
            CrashShieldHandler.handleThrowable(e, TransitionStore.class);
         }
      }
   }
}
