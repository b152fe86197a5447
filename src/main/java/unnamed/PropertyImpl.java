/*
 * Represents a property reference. Equality is based on owner, name, signature and receiver, and
 * the hash on owner, name and signature. Bit 1 of the flags goes to the superclass, and bit 2
 * marks a Java field. reflect returns this object for Java fields; otherwise it computes the
 * reflected form once and caches it in the inherited reflectedCache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PropertyImpl extends CallableRef implements ReflectedProperty
{
	public final boolean isJavaField;

	public PropertyImpl(@Nullable Object receiver, @NonNull Class c, @NonNull String name,
			@NonNull String signature, int flags)
	{
		// For example, flags 3 sets both bits: the superclass gets true and isJavaField becomes
		// true. Flags 2 gives false and true.
		super(receiver, c, name, signature, (flags & 1) == 1);
		this.isJavaField = (flags & 2) == 2;
	}

	public final ReflectedCallable reflect()
	{
		return isJavaField ? this : reflectedCache == null ? reflectedCache = computeReflected() : reflectedCache;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		if(obj instanceof PropertyImpl)
		{
			PropertyImpl prop = (PropertyImpl)obj;
			return owner().equals(prop.owner()) && name.equals(prop.name) && signature.equals(prop.signature)
					&& HashUtils.areEqual(receiver, prop.receiver);
		}
		else if(obj instanceof ReflectedProperty)
		{
			// Against any other ReflectedProperty, that object decides equality against this one's
			// reflected form.
			return obj.equals(reflect());
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return Hashing.combine(name, owner().hashCode() * 31, 31) + signature.hashCode();
	}

	@NonNull
	@Override
	public final String toString()
	{
		ReflectedCallable reflect = reflect();
		if(reflect != this)
		{
			return reflect.toString();
		}

		// Reached whenever reflect returns this object, which is always the case for Java fields.
		return StringUtils.concat(LogBuilder.builder("property "), name, " (Kotlin reflection is not available)");
	}

	public PropertyImpl()
	{
		// The no-argument form uses the shared no-receiver marker and leaves class, name and
		// signature null.
		super(CallableRef.NoReceiver.INSTANCE, null, null, null, false);
		this.isJavaField = false;
	}
}
