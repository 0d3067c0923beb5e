/*
 * Exposes the app's custom permission name as a compile-time constant, reached through
 * Manifest.permission.
 */
package com.landania.tsb.liuanapp;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.landania.tsb.liuanapp.permission.JPUSH_MESSAGE";
	}
}
