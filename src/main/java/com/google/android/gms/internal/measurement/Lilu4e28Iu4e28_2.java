/*
 * Declares an empty interface, so any class can implement it without adding methods.
 */
package com.google.android.gms.internal.measurement;

public interface Lilu4e28Iu4e28_2 {
}
