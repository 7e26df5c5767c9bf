package unnamed;

/** Looks at the HTTP traffic of the hollywood actor connector (ActorConfig.httpInterceptor). */
public interface HttpInterceptor {
}
