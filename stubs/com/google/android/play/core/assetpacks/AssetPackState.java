package com.google.android.play.core.assetpacks;

/** Stand-in: SKELETON. */
public class AssetPackState {
}
