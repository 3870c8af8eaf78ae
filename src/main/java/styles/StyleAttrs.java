/*
 * Holds one constant, ATTRS, a fixed array of four int values.
 */
package styles;

public abstract class StyleAttrs
{
	public static final int[] ATTRS = {2130968652,
		2130969026,
		2130969523,
		2130969526};
}
