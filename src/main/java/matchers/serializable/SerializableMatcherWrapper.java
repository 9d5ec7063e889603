/*
 * Serializable Hamcrest Matcher that keeps only another matcher's description text, so it can
 * describe itself but cannot match.
 */
package matchers.serializable;

import java.io.Serializable;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

public class SerializableMatcherWrapper<T>
   extends BaseMatcher< T >
   implements Serializable {

    public final String description;

    public SerializableMatcherWrapper( Matcher< T > matcher ) {
        // The text is captured once, here; later changes to the wrapped matcher do not show up in
        // it.
        description = StringDescription.asString( matcher );
    }

    public static < T > Matcher< T > wrapIfNotSerializable( Matcher< T > matcher ) {
        // Null and already Serializable matchers are returned as they are; only other matchers are
        // wrapped.
        if ( matcher == null || matcher instanceof Serializable ) {
            return matcher;
        }
        else {
            return new SerializableMatcherWrapper< T >( matcher );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean matches( Object item ) {
        throw new UnsupportedOperationException( "This Matcher implementation only captures the description" );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void describeTo( Description description )  {
        // this.description is needed here because the parameter shadows the field.
        description.appendText( this.description );
    }
}
