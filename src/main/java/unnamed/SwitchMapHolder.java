/*
 * Maps each enum constant's ordinal to a small case number: SN to 1, IMEI to 2 and UDID to 3.
 * Every other constant keeps the array's default of 0.
 */
package unnamed;

public class SwitchMapHolder {
    public static final int[] $SwitchMap$com$huawei$hms$hatool$y0 = new int[com.huawei.hms.hatool.y0.values().length];

    static {
        // Each assignment has its own try block, so a constant missing at run time leaves only its
        // own slot at 0 and does not abort the whole initializer.
        try {
            $SwitchMap$com$huawei$hms$hatool$y0[com.huawei.hms.hatool.y0.SN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$hatool$y0[com.huawei.hms.hatool.y0.IMEI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$hms$hatool$y0[com.huawei.hms.hatool.y0.UDID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
