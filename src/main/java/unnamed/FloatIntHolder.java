/*
 * Mutable pair of an int index and a float ratio.
 */
package unnamed;

public class FloatIntHolder
{
	public int index;
	public float ratio;
}
