/*
 * A single-line TextView that, after measuring, cuts the middle text down to fit the width while
 * keeping the prefix and suffix whole. The setText overloads store the parts. onMeasure estimates
 * how many characters fit, treating each as text-size pixels wide, then either truncates with
 * "..." or clears the text when not even one character fits beside the prefix and suffix.
 */
package com.zensazo.android.common.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TextJoiner;

/**
 * 单行显示，超出宽度时截断文本
 */
public class SingleLineTextView extends TextView {

    public String text;

    public SingleLineTextView(Context context) {
        super(context);
        this.setSingleLine(true);
    }

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setSingleLine(true);
    }

    public SingleLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setSingleLine(true);
    }

    public void setText(String text){
        super.setText(text);
        this.text = text;
    }

    public String prefix;
    public String suffix;

    public void setText(String prefix, String text, String suffix) {
        // The parts are joined with no separator and also stored, so onMeasure can truncate only
        // the middle part.
        super.setText(TextJoiner.join(new String[]{prefix, text, suffix}, ""));
        this.prefix = prefix;
        this.text = text;
        this.suffix = suffix;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int availableWidth = this.getMeasuredWidth();
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives no limit to fit, so no truncation is done.
        if (mode != MeasureSpec.AT_MOST && mode != MeasureSpec.EXACTLY) return;
        float needWidth = getPaint().measureText(this.getText().toString());
        if (needWidth > availableWidth) {
            if (prefix == null) prefix = "";
            if (suffix == null) suffix = "";

            // 前缀和后缀可能包含超出需求宽度的字符数字，需要特殊处理
            float prefixWidth = getPaint().measureText(prefix);
            float suffixWidth = getPaint().measureText(suffix);
            float widthOfOneWord = getPaint().getTextSize();

            if ((availableWidth - prefixWidth - suffixWidth) < widthOfOneWord) {
                // This overload also stores "" as the text, so later measures no longer see the
                // original string.
                setText("");
            } else {
                // 需要截断
                String text = (this.text != null ? this.text : this.getText().toString()).trim();
                // For example, width 200, prefix 40, suffix 20 and text size 20 give 7 characters;
                // a 10-character text then keeps 6 characters plus "...".
                int charCount =
                        (int) Math.floor((availableWidth - prefixWidth - suffixWidth)
                                / widthOfOneWord);
                if (text.length() > charCount) {
                    charCount = charCount - 1;
                    if (text.length() > charCount) {
                        text = text.substring(0, charCount) + "...";
                    }
                }
                // The superclass setter leaves the stored text unchanged, so each measure starts
                // again from the full text.
                super.setText(prefix + text + suffix);
            }
        }
    }
}
