package com.badlogic.gdx.baby;

public final class BuildConfig {

    public static final boolean DEBUG = true;

}
