/*
 * Declares a single method that returns the user agent as a string.
 */
package com.google.firebase.useragent.publish;

public interface UserAgentPublisher {
    String getUserAgent();
}
