package com.unity3d.ads;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.unity3d.ads";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3480;
    public static final String VERSION_NAME = "3.4.8";
    public static final String WEBVIEW_BRANCH = "3.4.8";

    public static final boolean DEBUG = false;
}
