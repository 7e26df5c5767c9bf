/*
 * Base Glide module whose registerComponents is empty, leaving subclasses to register components
 * by overriding it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements xm1 {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull Registry registry) {}
}
