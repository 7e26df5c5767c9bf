/*
 * Marker subtype of BaseListener that declares no methods of its own.
 */
package unnamed;

public interface DisposableListener extends BaseListener
{
}
