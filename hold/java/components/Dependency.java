package components;

/**
 * Immutable value of key, type code and injection code; equals and hashCode both use all three
 * fields.
 */
public final class Dependency {
	public final ComponentKey key;
	public final int type;
	public final int injection;
	
	public Dependency(ComponentKey anInterface, int type, int injection) {
		this.key = anInterface;
		this.type = type;
		this.injection = injection;
	}
	
	public Dependency(int type, int injection, Class clazz)
	{
		this(ComponentKey.of(clazz), type, injection);
	}
	
	public static Dependency of(Class clazz)
	{
		// Shorthand for type 1, printed as "required", with injection 0, printed as "direct".
		return new Dependency(1, 0, clazz);
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof Dependency)
		{
			Dependency dependency = (Dependency) o;
			ComponentKey otherKey = dependency.key;
			return this.key.equals(otherKey) && this.type == dependency.type && this.injection == dependency.injection;
		}
		return false;
	}
	
	@Override
	public int hashCode()
	{
		// Folds the fields in with 1000003, so dependencies that differ only in type or injection
		// hash apart. Keep it in step with equals.
		return ((key.hashCode() ^ 1000003) * 1000003 ^ type) * 1000003 ^ injection;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("Dependency{");
		builder.append("anInterface=");
		builder.append(this.key);
		builder.append(", type=");
		int type = this.type;
		// Any type code other than 1 or 0 prints as "set".
		String label = "set";
		if (type == 1)
		{
			label = "required";
		} else
		{
			if (type == 0)
			{
				label = "optional";
			}
		}
		
		builder.append(label);
		builder.append(", injection=");
		int injection = this.injection;
		switch (injection)
		{
			case 0:
				label = "direct";
				break;
			case 1:
				label = "provider";
				break;
			case 2:
				label = "deferred";
				break;
			// Injection codes outside 0..2 throw instead of printing.
			default:
				throw new AssertionError(androidx.activity.result.c_2.a("Unsupported injection: ", injection));
		}
		
		builder.append(label);
		builder.append("}");
		return builder.toString();
	}
}
