/*
 * Dispatch calls the listeners in registration order on the caller's thread.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands each asset pack state to every registered listener. */
public final class AssetPackStateDispatcher {
    /**
     * Copy-on-write, so register may run during a dispatch; that dispatch iterates its starting
     * snapshot and skips the newcomer.
     */
    private final List<Consumer<AssetPackState>> listeners = new CopyOnWriteArrayList<>();

    public void register(Consumer<AssetPackState> listener) { listeners.add(listener); }

    public void dispatch(AssetPackState state) {
        for (Consumer<AssetPackState> listener : listeners) {
            listener.accept(state);
        }
    }
}
