// Stand-in for Firebase encoders' EncodingException (not served here): the error of an encoder that cannot encode a value.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
