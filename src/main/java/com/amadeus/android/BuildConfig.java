package com.amadeus.android;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.amadeus.android";
    public static final String AMADEUS_CLIENT_ID = null;
    public static final String AMADEUS_CLIENT_SECRET = null;
    public static final String AMADEUS_VERSION_NAME = "1.3.1";
}
