/*
 * Single-method contract that maps a given class to a ClassBinding.
 */
package unnamed;

public interface ClassResolver {
    ClassBinding resolve(Class<?> unverifiedClass);
}
