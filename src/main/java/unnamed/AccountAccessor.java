package unnamed;

import android.accounts.Account;

/** Gives access to the signed-in account. */
public final class AccountAccessor {
    public final Account account;

    public AccountAccessor(Account account) { this.account = account; }
}
