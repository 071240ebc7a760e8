/*
 * Contract for handing out a container object, typed only as Object.
 */
package containers;

public interface ContainerSupplier {
    Object newContainer();
}
