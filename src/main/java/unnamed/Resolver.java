/*
 * Converts request specs and result specs into their resolved forms.
 */
package unnamed;

public interface Resolver {
  ResolvedRequest toRequest(RequestSpec spec);

  ResolvedResult toResult(ResultSpec result);
}
