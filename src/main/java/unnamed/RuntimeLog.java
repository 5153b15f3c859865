package unnamed;

public final class RuntimeLog {
    public LogChannel info, debug, verbose, notice, warning, error;
}
