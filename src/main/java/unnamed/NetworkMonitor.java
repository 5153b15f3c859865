/*
 * Runtime component whose prepare() only starts it, so it gets counted as initialized.
 */
package unnamed;

public final class NetworkMonitor extends RuntimeComponent {
    public NetworkMonitor(MeasurementRuntime runtime) { super(runtime); }

    public void prepare() { start(); }
}
