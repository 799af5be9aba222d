package com.welvonor.games.lord;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
