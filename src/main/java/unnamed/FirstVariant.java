package unnamed;

/** Only selects a TaskRunner constructor; never read. */
public final class FirstVariant {
}
