/*
 * Carries settings for a configurable endpoint: an enable flag, a host address, two ports (wsPort
 * and httpPort), a callback object, an HTTP interceptor with its own enable flag, and a user
 * context. The full constructor takes a bit mask that swaps chosen arguments for defaults. The
 * no-argument constructor passes a mask with every bit set. equals, hashCode and toString all
 * cover the same eight fields, so two configs built from the same values compare equal and hash
 * alike.
 */
package unnamed;

import com.bramenia.android.module.hollywood_actor.connector.UserContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ActorConfig {
   @Nullable
   public Object engineCallback;
   @NotNull
   public String ip;

   public boolean httpInterceptorEnable;

   @Nullable
   public UserContext userContext;

   public boolean enable;

   @Nullable
   public HttpInterceptor httpInterceptor;
   public int wsPort;
   public int httpPort;

   // i: bit mask of the arguments that take their default value
   public ActorConfig(boolean enable, String ip, int wsPort, int httpPort, Object engineCallback, boolean httpInterceptorEnable, HttpInterceptor interceptor, UserContext userContext, int i) {
      // Each bit replaces one argument: 1 enable, 2 ip, 4 wsPort, 8 httpPort, 32
      // httpInterceptorEnable and 64 httpInterceptor. engineCallback and userContext are always
      // taken as passed, whatever the mask.
      if ((i & 1) != 0) {
         enable = false;
      }
      if ((i & 2) != 0) {
         ip = "127.0.0.1";
      }
      HttpInterceptor httpInterceptor = interceptor;
      // A DefaultHttpInterceptor is installed only through bit 64. Without that bit the passed
      // interceptor is kept.
      if ((i & 64) != 0) {
         httpInterceptor = new DefaultHttpInterceptor();
      }
      // The null check runs after the bit 2 default is applied. A null ip therefore passes when
      // bit 2 is set and throws when it is not.
      Intrinsics.checkNotNullParameter(ip, "ip");
      if ((i & 4) != 0) {
         wsPort = 9000;
      }
      if ((i & 8) != 0) {
         httpPort = 9001;
      }
      if ((i & 32) != 0) {
         httpInterceptorEnable = false;
      }
      this.enable = enable;
      this.ip = ip;
      this.wsPort = wsPort;
      this.httpPort = httpPort;
      this.engineCallback = engineCallback;
      this.httpInterceptorEnable = httpInterceptorEnable;
      this.httpInterceptor = httpInterceptor;
      this.userContext = userContext;
   }

   public ActorConfig() {
      this(false, (String) null, 0, 0, (Object) null,
              false, (HttpInterceptor) null, (UserContext) null, 255);
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder sb = StringBuilderFactory.create("ActorConfig(enable=");
      sb.append(this.enable);
      sb.append(", ip=");
      sb.append(this.ip);
      sb.append(", wsPort=");
      sb.append(this.wsPort);
      sb.append(", httpPort=");
      sb.append(this.httpPort);
      sb.append(", engineCallback=");
      sb.append(this.engineCallback);
      sb.append(", httpInterceptorEnable=");
      sb.append(this.httpInterceptorEnable);
      sb.append(", httpInterceptor=");
      sb.append(this.httpInterceptor);
      sb.append(", userContext=");
      sb.append(this.userContext);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier hash over the fields in constructor-parameter order. Booleans
      // count as 1 or 0, and null references count as 0.
      int i = (this.enable ? 1 : 0) * 31;
      String str = this.ip;
      int i2 = (((i + (str != null ? str.hashCode() : 0)) * 31 + this.wsPort) * 31 + this.httpPort) * 31;
      Object obj = this.engineCallback;
      int i3 = (i2 + (obj != null ? obj.hashCode() : 0)) * 31;
      int i4 = (i3 + (this.httpInterceptorEnable ? 1 : 0)) * 31;
      HttpInterceptor interceptor = this.httpInterceptor;
      int i5 = (i4 + (interceptor != null ? interceptor.hashCode() : 0)) * 31;
      UserContext userContext = this.userContext;
      return i5 + (userContext != null ? userContext.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      // The same instance is equal at once. Otherwise the other object must be an ActorConfig with
      // every field equal, and references are compared null-safely through Intrinsics.areEqual.
      if (this != obj) {
         if (obj instanceof ActorConfig) {
            ActorConfig other = (ActorConfig) obj;
            if (this.enable != other.enable || !Intrinsics.areEqual(this.ip, other.ip) || this.wsPort != other.wsPort || this.httpPort != other.httpPort || !Intrinsics.areEqual(this.engineCallback, other.engineCallback) || this.httpInterceptorEnable != other.httpInterceptorEnable || !Intrinsics.areEqual(this.httpInterceptor, other.httpInterceptor) || !Intrinsics.areEqual(this.userContext, other.userContext)) {
               return false;
            }
            return true;
         }
         return false;
      }
      return true;
   }
}
