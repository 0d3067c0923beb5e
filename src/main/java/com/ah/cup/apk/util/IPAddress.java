/*
 * Declares an empty class with no fields or methods.
 */
package com.ah.cup.apk.util;

public class IPAddress {
}
