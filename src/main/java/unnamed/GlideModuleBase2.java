/*
 * Abstract module base whose applyOptions leaves the Glide builder untouched.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class GlideModuleBase2 extends GlideModuleBase implements OptionsApplier
{
	@Override
	public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b builder) {}
}
