package reflect;

import com.google.gson.internal.d_2;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
	public final Type type;
	public final Class rawType;
	public final int hash;
	
	public TypeToken(Type type)
	{
		// A null type fails here, before d_2.a is reached.
		this.type = d_2.a(Objects.requireNonNull(type));
		this.rawType = d_2.f(this.type);
		// The hash is computed once from the stored type and returned unchanged afterwards.
		this.hash = this.type.hashCode();
	}
	
	@Override
	public final boolean equals(Object object)
	{
		// Equality goes through d_2.d, not through reference identity.
		return object instanceof TypeToken && d_2.d(type, ((TypeToken) object).type);
	}
	
	@Override
	public final int hashCode()
	{
		return hash;
	}
	
	@Override
	public final String toString()
	{
		return d_2.h(type);
	}
}
