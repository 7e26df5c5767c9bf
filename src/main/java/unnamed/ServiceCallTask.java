/*
 * Makes one fetchBundle call on a ServiceClient's remote interface when call() runs. It passes the
 * stored uid, account name, scope and extras, together with the package name of the client's
 * context. A RemoteException from the remote call propagates to the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
  public final ServiceClient service;
  public final int uid;
  public final String accountName;
  public final String scope;
  public final Bundle extras;

  @Override
  public final Object call() throws RemoteException {
    IAuthManagerService remote = this.service.remote;
    int uid = this.uid;
    Context context = this.service.context;
    // The package name is read when call() runs, not captured by the constructor.
    String packageName = context.getPackageName();
    String accountName = this.accountName;
    String scope = this.scope;
    Bundle extras = this.extras;
    // The fifth argument is always passed as null.
    return remote.fetchBundle(uid, packageName, accountName, scope, null, extras);
  }

  public ServiceCallTask(
      ServiceClient service,
      int uid,
      String accountName,
      String scope,
      ResultHolder result,
      Bundle extras) {
    this.service = service;
    this.uid = uid;
    this.accountName = accountName;
    this.scope = scope;
    this.extras = extras;
  }
}
