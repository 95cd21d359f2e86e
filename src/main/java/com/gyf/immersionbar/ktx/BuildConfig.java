package com.gyf.immersionbar.ktx;

/**
 * These compile-time constants are inlined into callers, so changing one requires recompiling
 * them.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE = "com.gyf.immersionbar.ktx";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
