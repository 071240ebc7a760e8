/*
 * Empty configuration type passed to EngineFactory and kept by DefaultEngine.
 */
package support;

public class EngineConfig {
}
