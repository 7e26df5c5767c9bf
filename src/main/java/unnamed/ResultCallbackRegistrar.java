package unnamed;

/**
 * Declares a single method for registering a ResultListener typed to TResult.
 */
public interface ResultCallbackRegistrar<TResult> {
   void addListener(ResultListener<TResult> listener);
}
