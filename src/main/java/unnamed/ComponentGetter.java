/*
 * Supplies the wrapped component's dependency on each get() call, and throws NullPointerException
 * rather than returning null.
 */
package unnamed;

public final class ComponentGetter implements InstanceProvider
{

	public final InjectionComponent provider;

	public ComponentGetter(InjectionComponent provider){
		this.provider = provider;
	}

	@Override
	public final Object get()
	{
		final ComponentDependency component = provider.dependency();
		if(component == null){
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return component;
	}
}
