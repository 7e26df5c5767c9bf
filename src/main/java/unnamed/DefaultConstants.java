/*
 * Holds boxed Integer and Float values and a few graphics objects as interface constants, so any
 * code referring to them reuses one instance.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;
import android.graphics.ColorFilter;
import android.graphics.PointF;

/**
 * 常用的共享常量对象。
 */
public interface DefaultConstants {
    public static final Integer INT_ONE = 1;
    public static final Integer INT_TWO = 2;
    public static final Integer INT_THREE = 3;
    public static final Integer INT_FOUR = 4;
    /**
     * The PointF, ScaleXY and ColorFilter fields are single mutable objects shared by every user
     * of this interface, so a value written into one by a caller is seen by all others.
     */
    public static final PointF sPt1 = new PointF();
    public static final PointF sPt2 = new PointF();
    public static final PointF sPt3 = new PointF();
    public static final PointF sPt4 = new PointF();
    public static final Float FLOAT_ZERO = 0.0F;
    public static final PointF sPt5 = new PointF();
    public static final ScaleXY SCRATCH_BUFFER = new ScaleXY();
    public static final Float FLOAT_ONE = 1.0F;
    /**
     * FLOAT_ZERO_F and FLOAT_ZERO_B refer to the very same boxed object as FLOAT_ZERO, so
     * reference comparison between the three holds.
     */
    public static final Float FLOAT_ZERO_F = DefaultConstants.FLOAT_ZERO;
    public static final Float FLOAT_ZERO_B = DefaultConstants.FLOAT_ZERO_F;
    public static final Float FLOAT_TWO = 2.0F;
    public static final Float FLOAT_THREE = 3.0F;
    public static final Float FLOAT_FOUR = 4.0F;
    public static final Float FLOAT_FIVE = 5.0F;
    public static final Float FLOAT_SIX = 6.0F;
    public static final Float FLOAT_SEVEN = 7.0F;
    public static final Float FLOAT_EIGHT = 8.0F;
    public static final Float FLOAT_NINE = 9.0F;
    public static final Float FLOAT_TEN = 10.0F;
    public static final Float FLOAT_ELEVEN = 11.0F;
    public static final Float FLOAT_TWELVE = 12.0F;
    public static final Float FLOAT_TWELVE_POINT_ONE = 12.1F;
    public static final Float FLOAT_THIRTEEN = 13.0F;
    public static final Float FLOAT_FOURTEEN = 14.0F;
    public static final ColorFilter SCRATCH_COLOR_FILTER = new ColorFilter();
    /**
     * A zero-length array has no contents to change, so one shared instance can be returned
     * wherever an empty Integer array is needed.
     */
    public static final Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
}
