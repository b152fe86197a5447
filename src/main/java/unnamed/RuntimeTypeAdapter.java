/*
 * A Gson TypeAdapter that reads with the adapter for the declared type. When writing, it uses the
 * adapter for the value's runtime class if the declared type is a Class or TypeVariable. If the
 * runtime adapter is only reflective and the declared adapter chain ends in a non-reflective
 * adapter, the declared one is used. A custom adapter registered for the base type is therefore
 * not bypassed by the subclass's reflective default.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    @Override
    public final T read(JsonReader jsonReader) throws IOException {
        return delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, T object) throws IOException {
        TypeAdapter originalDelegate = delegate;
        Type runtimeType = declaredType;
        // A null value, or a declared type such as a parameterized type, keeps the declared type
        // and its delegate.
        if (object != null && ((runtimeType instanceof Class) || (runtimeType instanceof TypeVariable))) {
            runtimeType = object.getClass();
        }
        // This is a reference comparison. A value whose class is exactly the declared class yields
        // the same Class object, so no new adapter lookup happens.
        if (runtimeType != declaredType) {
            originalDelegate = gson.getAdapter(TypeToken.get(runtimeType));
            // Keep the declared adapter when the runtime one is reflective but the declared one is not
            if ((originalDelegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                TypeAdapter firstNonReflectiveDelegate = delegate;
                // Follows serialization delegates until it reaches an adapter that does not
                // delegate, or one that returns itself.
                while (true) {
                    TypeAdapter delegateType = firstNonReflectiveDelegate;
                    if (!(delegateType instanceof SerializationDelegatingTypeAdapter)) {
                        break;
                    }
                    TypeAdapter nextDelegateType = ((SerializationDelegatingTypeAdapter) delegateType).getSerializationDelegate();
                    if (nextDelegateType == delegateType) {
                        break;
                    }
                    firstNonReflectiveDelegate = nextDelegateType;
                }
                // For example, with declared type Animal handled by a custom adapter and a Dog
                // value that has only a reflective adapter, Animal's adapter writes the value.
                if (!(firstNonReflectiveDelegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    originalDelegate = delegate;
                }
            }
        }
        originalDelegate.write(jsonWriter, object);
    }

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }
}
