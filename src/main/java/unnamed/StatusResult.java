/*
 * Adds a public mutable message string to the HMS client Result.
 */
package unnamed;

import com.huawei.hms.support.api.client.Result;

public class StatusResult extends Result {

    public String message;
}
