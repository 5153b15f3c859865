/*
 * Supplies the current time in milliseconds; MeasurementRuntime uses System.currentTimeMillis.
 */
package unnamed;

public interface Clock {
    long currentTimeMillis();
}
