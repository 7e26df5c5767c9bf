/*
 * Callback contract for activity results; the boolean reports whether the result was handled.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
