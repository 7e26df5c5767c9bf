/*
 * Holds one text segment with its pixel bounds, a character range and a plain-text form.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 文本段内容
 */
public final class TextSpanInfo {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public int start;
    public int end;

    @NonNull
    public CharSequence text;
    @NonNull
    public CharSequence plainText;

    public TextSpanInfo(@NonNull CharSequence text, int start, int end, @NonNull CharSequence plainText, int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Kept as its String form, while text keeps the original sequence with any spans.
        this.plainText = plainText.toString();
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /**
     * For text without a range: start and end are −1, and plainText is empty.
     */
    public TextSpanInfo(@NonNull CharSequence text, int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.text = text;
        this.plainText = "";
        this.start = -1;
        this.end = -1;
    }

}
