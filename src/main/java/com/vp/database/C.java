/*
 * Holds shared string constants for names and preference keys used across the database package.
 */
package com.vp.database;

public interface C {

	final String INFO = "info";
	final String LOCATION = "location";
	final String SHARED_PREFRENCES = "shared_prefrences";
	final String SHARED_PREFRENCES_IS_FIRST_TIME = "isFirstTime";
}
