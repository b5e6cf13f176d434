/*
 * Defines the custom permission name as a string constant for code to reference.
 */
package com.galtanex.android;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.galtanex.android.permission.JPUSH_MESSAGE";
    }
}
