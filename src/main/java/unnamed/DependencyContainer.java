/*
 * Declares dependency lookups by Class or by AnnotatedKey. Each lookup returns a single instance,
 * a set of instances, an InstanceProvider or a DeferredInstance, depending on the method.
 */
package unnamed;

import java.util.Set;

public interface DependencyContainer
{
    <T> T getInstance(Class<T> typeClass);

    <T> Set<T> getInstances(AnnotatedKey<T> annotatedKeyType);

    <T> InstanceProvider<T> getProvider(Class<T> typeClass);

    <T> DeferredInstance<T> getDeferredProvider(AnnotatedKey<T> annotatedKeyType);

    <T> InstanceProvider<T> getProviderForKey(AnnotatedKey<T> annotatedKeyType);

    <T> T getInstanceForKey(AnnotatedKey<T> annotatedKeyType);

    <T> DeferredInstance<T> getDeferredProviderForClass(Class<T> typeClass);
}
