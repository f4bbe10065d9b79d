/*
 * Holds the Maps receive permission name as a string constant.
 */
package com.fentara.mobiletracker;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.fentara.mobiletracker.permission.MAPS_RECEIVE";
    }
}
