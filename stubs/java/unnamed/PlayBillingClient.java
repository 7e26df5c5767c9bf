/*
 * Every listener except the purchase outcome runs before its method returns, whereas Play's client
 * usually answers later. The fields paid and purchaseCount are static, so answerPaid and the order
 * numbering reach across instances.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in (not the app's code): the Play store side of billing. The real BillingClient binds the
 * Play store's billing service, which is not here. This one connects at once, knows every in-app
 * SKU asked for, and answers a purchase as not paid; only {@link #answerPaid} (called by a test)
 * makes the next purchase come back paid, as an unacknowledged Purchase (not kept: the store lists
 * no owned purchases).
 */
public final class PlayBillingClient extends BillingClient {
  private static volatile boolean paid;
  private static int purchaseCount;

  private final PurchasesUpdatedListener listener;
  private int connectionState;
  private String lastSku = "";

  public PlayBillingClient(Context context, PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /** Whether the store's next purchase comes back paid. */
  public static void answerPaid(boolean paid) {
    PlayBillingClient.paid = paid;
  }

  private static BillingResult result(int code, String message) {
    return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
  }

  @Override public int getConnectionState() { return connectionState; }

  @Override public boolean isReady() { return connectionState == ConnectionState.CONNECTED; }

  @Override public void startConnection(BillingClientStateListener stateListener) {
    if (connectionState == ConnectionState.CLOSED) {
      stateListener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_DISCONNECTED, "closed"));
      return;
    }
    connectionState = ConnectionState.CONNECTED;
    stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
  }

  @Override public void endConnection() { connectionState = ConnectionState.CLOSED; }

  @Override public void querySkuDetailsAsync(SkuDetailsParams params, com.android.billingclient.api.SkuDetailsResponseListener responseListener) {
    List<SkuDetails> details = new ArrayList<>();
    try {
      for (String sku : params.getSkusList()) {
        // Each SKU gets the same fixed title and price. Readiness goes unchecked, whereas Play's
        // client answers SERVICE_DISCONNECTED when not connected.
        details.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + params.getSkuType()
            + "\",\"title\":\"Lessons\",\"price\":\"$9.90\",\"price_amount_micros\":9900000,\"price_currency_code\":\"USD\"}"));
        lastSku = sku;
      }
    } catch (org.json.JSONException e) {
      throw new IllegalStateException(e);
    }
    responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
  }

  /** The purchase screen opens (OK); its outcome reaches the listener on the main thread. */
  @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    // The activity and params are ignored, and readiness goes unchecked. An unpaid answer is
    // ERROR, whereas Play reports a purchase the user backs out of as USER_CANCELED.
    boolean isPaid = paid;
    paid = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!isPaid) {
        listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "unpaid"), null);
        return;
      }
      try {
        int n = ++purchaseCount;
        // The product is the SKU last queried, not the one in params.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.standin-" + n + "\",\"productId\":\"" + lastSku
            + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token-"
            + n + "\",\"acknowledged\":false}", "");
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), new ArrayList<>(Collections.singletonList(purchase)));
      } catch (org.json.JSONException e) {
        throw new IllegalStateException(e);
      }
    });
    return result(BillingResponseCode.OK, "");
  }

  @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
    responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
  }

  @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
    queryPurchasesAsync("inapp", responseListener);
  }

  @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
    responseListener.onConsumeResponse(result(BillingResponseCode.OK, ""), params.getPurchaseToken());
  }

  @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
  }

  @Override public BillingResult isFeatureSupported(String feature) {
    // Every feature is reported unsupported; Play's client answers OK for features the installed
    // store supports.
    return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
  }

  @Override public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener responseListener) {
    return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
  }

  @Override public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener responseListener) {
    responseListener.onPriceChangeConfirmationResult(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""));
  }

  @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
    responseListener.onProductDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""), new ArrayList<>());
  }

  @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
    responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
  }

  @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
    responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
  }
}
