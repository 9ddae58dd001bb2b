package com.pelvalin.http;

/**
 * Build constants of the http module, as a library module's generated BuildConfig holds them.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pelvalin.http";
    public static final String BUILD_TYPE = "release";
}
