/*
 * Serializable holder for the String.valueOf text of a value that may not itself be Serializable;
 * toString returns that text.
 */
package matchers.serializable;

import java.io.Serializable;

public class SerializableValueWrapper
   implements Serializable {

    public final String stringValue;

    public SerializableValueWrapper( Object value ) {
        stringValue = String.valueOf( value );
    }

    public static Object wrapIfNotSerializable( Object value ) {
        // Null and Serializable values pass through unchanged; only other values are wrapped.
        if ( value == null || value instanceof Serializable ) {
            return value;
        }
        else {
            return new SerializableValueWrapper( value );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return stringValue;
    }
}
