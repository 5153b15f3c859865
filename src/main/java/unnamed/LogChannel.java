package unnamed;

public final class LogChannel {
    public void log(String message, Object... args) { }
}
