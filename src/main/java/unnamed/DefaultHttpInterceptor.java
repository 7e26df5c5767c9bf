package unnamed;

/** The interceptor ActorConfig installs by default: it leaves the traffic as it is. */
public class DefaultHttpInterceptor implements HttpInterceptor {
}
