/*
 * Single-method sink contract that accepts one value typed only as Object.
 */
package relay;

public interface ValueReceiver {
    void receive(Object value);
}
