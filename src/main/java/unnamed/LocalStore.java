package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The in-memory event store: event names in the order logged. */
public final class LocalStore extends RuntimeComponent {
    public final List<String> events = new ArrayList<>();

    public LocalStore(MeasurementRuntime runtime) { super(runtime); }

    public void initialize() { start(); }

    public void clear() { events.clear(); }
}
