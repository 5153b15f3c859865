package com.google.android.play.core.assetpacks;

/** Stand-in for an asset pack's download state: carries nothing here. */
public final class AssetPackState {
}
