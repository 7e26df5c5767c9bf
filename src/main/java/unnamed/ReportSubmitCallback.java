package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSubmitCallback implements GraphRequest.Callback {
    public final ArrayList validReports;

    @Override
    public final void onCompleted(GraphResponse response) {
        Iterable validReports = this.validReports;
        Intrinsics.checkNotNullParameter(validReports, "$validReports");
        try {
            // Reports are removed only when response.getError() is null and the JSON body has success true.
            // In any other case they stay stored.
            if (response.getError() == null) {
                JSONObject result = response.getJsonObject();
                boolean success = false;
                // getBoolean throws JSONException when the key is missing or not a boolean, and
                // the catch below then keeps the reports.
                if (result != null && result.getBoolean("success")) {
                    success = true;
                }

                if (success) {
                    Iterator iterator = validReports.iterator();

                    while (iterator.hasNext()) {
                        ((ErrorReportData) iterator.next()).clear();
                    }
                }
            }
        } catch (JSONException e) {
            // a malformed response leaves the reports in place
        }

    }

    public ReportSubmitCallback(ArrayList validReports) {
        this.validReports = validReports;
    }
}
