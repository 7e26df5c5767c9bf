/*
 * Maps each Uploader.Result constant's ordinal to a fixed case number, with SUCCESS as 1, FAIL as
 * 2 and ERROR as 3, in two tables filled identically when the class loads.
 */
package unnamed;

import com.bramenia.android.frog.upload.Uploader;

// ordinal lookup tables for switches over Uploader.Result
public final class UploaderResultMap {

    /**
     * The table is sized from values(), so every ordinal is a valid index; a constant not assigned
     * below keeps 0, which matches none of 1, 2 or 3.
     */
    public static final int[] $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result = new int[Uploader.Result.values().length];
    public static final int[] $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result$;

    static {
        Uploader.Result success = Uploader.Result.SUCCESS;
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result[success.ordinal()] = 1;
        Uploader.Result fail = Uploader.Result.FAIL;
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result[fail.ordinal()] = 2;
        Uploader.Result error = Uploader.Result.ERROR;
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result[error.ordinal()] = 3;
        // The second table repeats the same numbers, so lookups in either one agree.
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result$ = new int[Uploader.Result.values().length];
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result$[success.ordinal()] = 1;
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result$[fail.ordinal()] = 2;
        $SwitchMap$com$bramenia$android$frog$upload$Uploader$Result$[error.ordinal()] = 3;
    }
}
