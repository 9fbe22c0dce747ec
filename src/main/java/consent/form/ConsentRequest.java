/*
 * Holds the under-age flag and the debug settings copied from a Builder.
 */
package consent.form;

public final class ConsentRequest {
    public final ConsentDebugSettings consentDebugSettings;
    public final boolean tagForUnderAge;

    public ConsentRequest(Builder builder) {
        this.tagForUnderAge = builder.tagForUnderAge;
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public static final class Builder {
        public ConsentDebugSettings consentDebugSettings;
        /**
         * Defaults to false, and consentDebugSettings to null, unless set before the constructor
         * reads them.
         */
        public boolean tagForUnderAge = false;
    }
}
