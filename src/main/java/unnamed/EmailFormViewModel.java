/*
 * Holds state for an email-and-password form as LiveData fields typed read-only but created as
 * MutableLiveData, so writes go through helpers that check the runtime type. updateSubmitEnabled
 * reads email and password and posts whether submission is allowed.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EmailFormViewModel extends ViewModel {

    /**
     * Observers see the read-only LiveData type; the object is mutable so the helpers below can
     * still update it.
     */
    @NotNull
    public final LiveData<Boolean> isLoading = new MutableLiveData<Boolean>();

    @NotNull
    public final LiveData<Boolean> isSubmitEnabled = new MutableLiveData<Boolean>();

    @NotNull
    public final LiveData<Boolean> isRegistering = new MutableLiveData<Boolean>();

    /**
     * email and password start as empty strings, so their getValue is non-null until something
     * sets null.
     */
    @NotNull
    public final LiveData<String> email = new MutableLiveData<String>("");

    @NotNull
    public final LiveData<String> password = new MutableLiveData<String>("");

    @NotNull
    public final LiveData<Boolean> isSuccess = new MutableLiveData<Boolean>();

    @NotNull
    public final LiveData<Boolean> isError = new MutableLiveData<Boolean>();

    /**
     * 邮箱非空且格式正确、密码非空时才允许提交。
     */
    public final void updateSubmitEnabled() {
        CharSequence currentEmail = email.getValue();
        boolean enabled = true;
        if (currentEmail != null && currentEmail.length() != 0) {
            String emailValue = email.getValue();
            boolean matches;
            if (emailValue != null && !"".equals(emailValue)) {
                Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                Matcher m = p.matcher(emailValue);
                matches = m.matches();
            } else {
                matches = false;
            }
            if (matches) {
                CharSequence currentPassword = password.getValue();
                if (currentPassword == null || currentPassword.length() == 0) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // postValue queues the update for the main thread, so reading isSubmitEnabled right after
        // this call may still give the old value, and several posts before the main thread runs
        // keep only the last.
        postValueIfMutable(isSubmitEnabled, enabled);
    }

    /**
     * Sets the value at once (main thread only) when the instance is a MutableLiveData.
     */
    public <T> void setLiveDataValue(@NotNull LiveData<T> liveData, @Nullable T value) {
        // setValue must be called on the main thread; a LiveData that isn't a MutableLiveData is
        // left unchanged without error.
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData<T>) liveData).setValue(value);
        }
    }

    /**
     * Can be called from any thread; a LiveData that isn't mutable is ignored.
     */
    public <T> void postValueIfMutable(@NotNull LiveData<T> liveData, @Nullable T value) {
        if (liveData instanceof MutableLiveData) {
            ((MutableLiveData<T>) liveData).postValue(value);
        }
    }
}
