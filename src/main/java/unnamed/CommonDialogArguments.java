/*
 * Carries the settings for a common dialog, with a default chosen per field by a bit mask, and
 * turns them into a Bundle under fixed string keys. equals, hashCode and toString all cover the
 * same ten fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.elvilia.tutor.commonui.dialog.data.ImgData;
import com.elvilia.tutor.commonui.dialog.data.NegtiveBtnStyle;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonDialogArguments {
    @Nullable
    public final String title;
    @Nullable
    public final String message;
    public final int gravity;
    @Nullable
    public final ImgData image;
    @Nullable
    public final NegtiveBtnStyle negativeBtnStyle;
    @Nullable
    public final String okText;
    @Nullable
    public final String cancelText;
    public final int okTextColor;
    public final int cancelTextColor;
    public final int descTextColor;

    /**
     * Mask 1023 has all ten low bits set, so every field takes its default: texts, image and style
     * null, gravity 17 and the three colors -1.
     */
    public CommonDialogArguments() {
        this(null, null, 0, null, null, null, null, 0, 0, 0, 1023);
    }

    /**
     * Each mask bit, from 1 up to 512 in parameter order, replaces one argument with its default,
     * and a clear bit keeps the argument. For mask 132 (4 plus 128), gravity becomes 17 and
     * okTextColor becomes -1, while the other eight fields come from the arguments.
     */
    public CommonDialogArguments(String str, String str2, int i, ImgData imgData, NegtiveBtnStyle negtiveBtnStyle, String str3, String str4, int i2, int i3, int i4, int i5) {
        this.title = (i5 & 1) != 0 ? null : str;
        // The test is written with == 0 and swapped branches, but a set bit 2 still gives null, as
        // bit 64 does for cancelText below.
        this.message = (i5 & 2) == 0 ? str2 : null;
        this.gravity = (i5 & 4) != 0 ? 17 : i;
        this.image = (i5 & 8) != 0 ? null : imgData;
        // Bit 16 picks a null style instead of the argument.
        this.negativeBtnStyle = (i5 & 16) != 0 ? null : negtiveBtnStyle;
        this.okText = (i5 & 32) != 0 ? null : str3;
        this.cancelText = (i5 & 64) == 0 ? str4 : null;
        this.okTextColor = (i5 & 128) != 0 ? -1 : i2;
        this.cancelTextColor = (i5 & 256) != 0 ? -1 : i3;
        this.descTextColor = (i5 & 512) != 0 ? -1 : i4;
    }

    @NotNull
    public final Bundle toBundle() {
        // The three colors are stored under ok_color, cancel_color and desc_color rather than
        // under their field names. Title, message, image and style entries are put into the bundle
        // even when they are null.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("title", this.title), TuplesKt.to("message", this.message), TuplesKt.to("gravity", Integer.valueOf(this.gravity)), TuplesKt.to("image", this.image), TuplesKt.to("negativeBtnStyle", this.negativeBtnStyle), TuplesKt.to("ok_color", Integer.valueOf(this.okTextColor)), TuplesKt.to("cancel_color", Integer.valueOf(this.cancelTextColor)), TuplesKt.to("desc_color", Integer.valueOf(this.descTextColor)));
        String str = this.okText;
        // The button texts are added only when non-null, so a missing text leaves its key absent
        // from the bundle rather than present with null.
        if (str != null) {
            bundle.putString("ok_text", str);
        }
        String str2 = this.cancelText;
        if (str2 != null) {
            bundle.putString("cancel_text", str2);
        }
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonDialogArguments)) {
            return false;
        }
        CommonDialogArguments other = (CommonDialogArguments) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.gravity != other.gravity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        // The button style is compared by identity, not through Intrinsics.areEqual as the image
        // and texts are.
        if (this.negativeBtnStyle != other.negativeBtnStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okText, other.okText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelText, other.cancelText)) {
            return false;
        }
        if (this.okTextColor != other.okTextColor) {
            return false;
        }
        if (this.cancelTextColor != other.cancelTextColor) {
            return false;
        }
        return this.descTextColor == other.descTextColor;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        // Each step adds one field's hash (0 for null) and multiplies by 31, so field order
        // matters; the last field, descTextColor, is added without a final multiply.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hash3 = (hash2 + Integer.hashCode(this.gravity)) * 31;
        ImgData imgData = this.image;
        int hash4 = (hash3 + (imgData == null ? 0 : imgData.hashCode())) * 31;
        NegtiveBtnStyle negtiveBtnStyle = this.negativeBtnStyle;
        int hash5 = (hash4 + (negtiveBtnStyle == null ? 0 : negtiveBtnStyle.hashCode())) * 31;
        String str3 = this.okText;
        int hash6 = (hash5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cancelText;
        int hash7 = (hash6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        int hash8 = (hash7 + Integer.hashCode(this.okTextColor)) * 31;
        int hash9 = (hash8 + Integer.hashCode(this.cancelTextColor)) * 31;
        return Integer.hashCode(this.descTextColor) + hash9;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.title;
        String str2 = this.message;
        int i = this.gravity;
        ImgData imgData = this.image;
        NegtiveBtnStyle negtiveBtnStyle = this.negativeBtnStyle;
        String str3 = this.okText;
        String str4 = this.cancelText;
        int i2 = this.okTextColor;
        int i3 = this.cancelTextColor;
        int i4 = this.descTextColor;
        return "CommonDialogArguments(title=" + str + ", message=" + str2 + ", gravity=" + i + ", image=" + imgData + ", negativeBtnStyle=" + negtiveBtnStyle + ", okText=" + str3 + ", cancelText=" + str4 + ", okTextColor=" + i2 + ", cancelTextColor=" + i3 + ", descTextColor=" + i4 + ')';
    }
}
