package unnamed;

/** Posted on the EventBus when the system auto-rotate setting changes. */
public final class OrientationChangeEvent {
}
