package unnamed;

public final class FlagSource {
    public FlagSource(MeasurementRuntime runtime) { }
}
