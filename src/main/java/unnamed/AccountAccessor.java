package unnamed;

public final class AccountAccessor {
}
