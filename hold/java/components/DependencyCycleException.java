package components;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends androidx.fragment.app.p_2
{
	/**
	 * The message lists the components in the order the list holds them.
	 */
	public DependencyCycleException(ArrayList components)
	{
		super("Dependency cycle detected: " + Arrays.toString(components.toArray()));
	}
}
