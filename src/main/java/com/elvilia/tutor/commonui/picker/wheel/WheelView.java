/*
 * Draws a vertical picker of the string forms of data around a selected row and turns drags into
 * selection changes. onTouchEvent adds up the drag in scrollOffset and moves selectedPosition one
 * row each time the offset passes half a row. The remainder is kept as a visual shift for onDraw.
 * Release clears the shift and reports the selection. setData and setSelectedItemPosition clamp
 * the selection into the data. OnWheelChangedListener gets start, move, finish and select events
 * carrying the view's id.
 */
package com.elvilia.tutor.commonui.picker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the selected item in the middle row, its neighbours above and below. Dragging
 * moves the selection a row at a time; on release the listeners get the selected item.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, Object data, int position);
    }

    public interface OnWheelChangedListener {
        void onScrollingStarted(int id);

        void onScrollChanged(int id, int offset);

        void onScrollingFinished(int id);

        void onItemSelected(int id);
    }

    private static final int VISIBLE_ROWS = 5;

    /**
     * Always a private copy, because setData copies the caller's list.
     */
    private List<Object> data = new ArrayList<>();
    private int selectedPosition;
    private final float rowHeight;
    /**
     * Pixel shift of the rows from the drag. It stays within half a row of zero except when the
     * drag runs past an end of the data.
     */
    private float scrollOffset;
    private float lastY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnItemSelectedListener onItemSelectedListener;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setData(List<?> data) {
        this.data = new ArrayList<>(data);
        // Keeps the old selection when it still fits: with 3 items a selection of 7 becomes 2.
        // Empty data gives -1 from min, then 0 from max.
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        invalidate();
    }

    public List<Object> getData() {
        return data;
    }

    /** A position outside the data selects the nearest end. */
    public void setSelectedItemPosition(int position) {
        // For example, with 10 items, -3 selects 0 and 12 selects 9. The drag shift is dropped.
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public Object getSelectedItemData() {
        // Null on empty data, the one case where position 0 points at nothing.
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, 200 px at density 1, but resolveSize lets an exact or smaller parent
        // size win.
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        // Draws three rows on each side, one more than the two that fit beside the middle, so a
        // row sliding in at the edge is already painted.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = selectedPosition - half; i <= selectedPosition + half; i++) {
            if (i < 0 || i >= data.size()) continue;
            // Example: with 40 px rows and a shift of 10, the row above the selection is centred
            // at centerY - 30.
            float rowCenter = centerY + (i - selectedPosition) * rowHeight + scrollOffset;
            textPaint.setColor(i == selectedPosition ? Color.BLACK : Color.GRAY);
            // Moves the baseline so the text's vertical middle sits on rowCenter.
            float baseline = rowCenter - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Fires on every press, even one that never moves.
                if (onWheelChangedListener != null) onWheelChangedListener.onScrollingStarted(getId());
                return true;
            case MotionEvent.ACTION_MOVE:
                // A positive offset means the finger moved down.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // a drag of one row down shows the item above
                while (scrollOffset >= rowHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    scrollOffset -= rowHeight;
                }
                // Example: with 40 px rows, a drag up of 50 px gives an offset of -50, past -20.
                // The selection moves down one and the offset becomes -10. At the last item the
                // offset keeps growing instead.
                while (scrollOffset <= -rowHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    scrollOffset += rowHeight;
                }
                if (onWheelChangedListener != null) onWheelChangedListener.onScrollChanged(getId(), (int) scrollOffset);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover shift is dropped, so the wheel snaps to the selected row.
                scrollOffset = 0;
                invalidate();
                if (onWheelChangedListener != null) onWheelChangedListener.onScrollingFinished(getId());
                // Empty data has no selection, so neither select callback fires.
                if (data.isEmpty()) return true;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, getSelectedItemData(), selectedPosition);
                }
                if (onWheelChangedListener != null) onWheelChangedListener.onItemSelected(getId());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
