package unnamed;

import com.bramenia.android.common.log.model.DataType;

public final class DataTypeOrdinalMap {
    // Maps DataType ordinals to the case numbers used by switch statements
    public static final int[] $SwitchMap$com$bramenia$android$common$log$model$DataType = new int[DataType.values().length];

    static {
        // HEADER maps to case 1 and ENTRY to 2. Other DataType values stay 0 and match no case.
        $SwitchMap$com$bramenia$android$common$log$model$DataType[DataType.HEADER.ordinal()] = 1;
        $SwitchMap$com$bramenia$android$common$log$model$DataType[DataType.ENTRY.ordinal()] = 2;
    }
}
