package unnamed;

public final class ThreadChecks {
    public static boolean isMainThread() { return false; }
}
