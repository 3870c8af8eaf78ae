package components;

public final class DependencyException extends androidx.fragment.app.p_2
{
	/**
	 * Carries only a message, with no cause chained.
	 */
	public DependencyException(String message)
	{
		super(message);
	}
}
