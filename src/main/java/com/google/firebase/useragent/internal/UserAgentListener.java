/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.google.firebase.useragent.internal;

public interface UserAgentListener {
}
