package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
	public final Type type;
	public final Class rawType;
	public final int hash;
	
	public TypeToken(Type type)
	{
		// A null type fails here, before $Gson$Types.canonicalize is reached.
		this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
		this.rawType = $Gson$Types.getRawType(this.type);
		// The hash is computed once from the stored type and returned unchanged afterwards.
		this.hash = this.type.hashCode();
	}
	
	@Override
	public final boolean equals(Object object)
	{
		// Equality goes through $Gson$Types.equals, not through reference identity.
		return object instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken) object).type);
	}
	
	@Override
	public final int hashCode()
	{
		return hash;
	}
	
	@Override
	public final String toString()
	{
		return $Gson$Types.typeToString(type);
	}
}
