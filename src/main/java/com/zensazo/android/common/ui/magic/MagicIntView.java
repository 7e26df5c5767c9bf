/*
 * Counts a TextView up from 0 to a target integer using a chain of delayed handler messages.
 * playAnimation reads pendingNumber and chooses a step and delay so the count lasts about 800 ms
 * with ticks at least 25 ms apart, then posts the first tick. CountHandler shows each value and
 * posts the next one until it reaches number. It reads number, step and delay from the view on
 * every tick. Each new animation first removes queued ticks, so only one count runs at a time.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.AnimatedMagicView;

public class MagicIntView extends TextView implements AnimatedMagicView {

    public static final int initialValue = 0;
    public int delay;
    public Integer number;
    public int step;
    /**
     * Built with the no-argument Handler constructor, so ticks run on the looper of the thread
     * that constructs the view.
     */
    public CountHandler handler;
    public Integer pendingNumber;

    public MagicIntView(Context context) {
        super(context);
        initView();
    }

    public MagicIntView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MagicIntView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        handler = new CountHandler();
        setText("" + initialValue);
    }

    private void setNumber(int num) {
        number = num;
    }

    @Override
    public void playAnimation() {
        if (pendingNumber == null) {
            return;
        }

        if (pendingNumber != number) {
            int toNumber = pendingNumber.intValue();
            // A target of -1 shows "?" with no count.
            if (toNumber == -1) {
                handler.removeMessages(0);
                setText("?");
                setNumber(-1);
            } else if (number == null || toNumber != number) {
                handler.removeMessages(0);


                // Zero and negative targets are shown at once, without counting.
                if (toNumber <= 0) {
                    setText(String.valueOf(toNumber));

                } else {
                    // Example for target 100: repeat = round(800/100) = 8, raised to 25 ms per
                    // tick, and step = round(25*100/800) = 3. The text then shows 0, 3, ..., 99,
                    // 100.
                    float gap = toNumber - initialValue;
                    float duration = 800;
                    // 至此我们已知步长（毫秒）和步伐（显示值index单位）=> 求重复的次数和每次延时
                    int repeat = Math.round(duration / gap);
                    if (repeat < 25) {
                        repeat = 25;
                    }
                    int delayStep = Math.round(repeat * gap / duration);
                    if (delayStep < 1) {
                        delayStep = 1;
                    }

                    delay = repeat;
                    step = delayStep;

                    handler.sendMessageDelayed(handler.obtainMessage(0,
                            initialValue), delay);
                }
                // number is updated even when no count is posted, so the next playAnimation
                // compares against the value now on screen.
                setNumber(toNumber);
            }
            pendingNumber = null;
        }
    }

    @Override
    public int getAnimationDelay() {
        return 0;
    }

    @Override
    public boolean hasPendingAnimation() {
        return pendingNumber != null;
    }

    @Override
    public View getView() {
        return this;
    }

    public class CountHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int currentIndex = (Integer) msg.obj;
                    setText(String.valueOf(currentIndex));
                    // 判断重复次数是否满足
                    if (currentIndex >= number) {
                        removeMessages(0);
                    } else {
                        // The last step is clamped to number, so the count ends exactly on the
                        // target and the next tick stops.
                        int newIndex = currentIndex + step;
                        if (newIndex > number) {
                            newIndex = number;
                        }
                        sendMessageDelayed(
                                obtainMessage(0, newIndex),
                                delay);
                    }
                    break;

                default:
                    super.handleMessage(msg);
            }
        }

    }

}
