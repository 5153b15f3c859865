package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackStateDispatcher {
    public void dispatch(AssetPackState state) { }
}
