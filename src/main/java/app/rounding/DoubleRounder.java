package app.rounding;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Preconditions;

import java.math.RoundingMode;

/**
 * Rounds values of a numeric type X to a double using the specified rounding mode. X must extend
 * Number and implement Comparable so that values of X can be compared with each other.
 */
@NonNullByDefault
@GwtIncompatible
@J2ktIncompatible
public abstract class DoubleRounder<X extends Number & Comparable<X>> {
	public DoubleRounder() {}

	/**
	 * The result is corrected by at most one step, so it must be one of the two doubles bracketing
	 * x; an infinite result is treated as overflow.
	 */
	public abstract double toDouble( X x);

	public abstract int signum( X x);

	public abstract X midpoint( X x1, X x2);

	public abstract X fromDouble( double d, RoundingMode mode);

	/**
	 * Returns x rounded to a double according to the specified rounding mode.
	 */
	public final double roundToDouble( X x, RoundingMode mode) {
		Preconditions.checkNotNull( x, "x");
		Preconditions.checkNotNull( mode, "mode");
		double roundArbitrarilyD = toDouble( x);
		// Infinity means x is beyond the finite range: nearest and toward-zero modes clamp to plus
		// or minus MAX_VALUE, FLOOR and CEILING keep infinity only in their own direction, so a
		// huge negative x under CEILING gives -MAX_VALUE.
		if (Double.isInfinite( roundArbitrarilyD)) {
			switch ( mode) {
				case DOWN:
				case HALF_EVEN:
				case HALF_DOWN:
				case HALF_UP:
					return signum( x) * Double.MAX_VALUE;
				case FLOOR:
					return ( roundArbitrarilyD == Double.POSITIVE_INFINITY) ? Double.MAX_VALUE
							: Double.NEGATIVE_INFINITY;
				case CEILING:
					return ( roundArbitrarilyD == Double.POSITIVE_INFINITY) ? Double.POSITIVE_INFINITY
							: -Double.MAX_VALUE;
				case UP:
					return roundArbitrarilyD;

				case UNNECESSARY:
					throw new ArithmeticException( x + " cannot be represented precisely as a double");
			}
		}
		Number roundArbitrarilyAN = fromDouble( roundArbitrarilyD, RoundingMode.UNNECESSARY);
		// Negative means the guess lies above x, positive below, zero exact; the mode cases use
		// this to decide whether one step is needed.
		int cmpArbitraryRounded = x.compareTo( ( X ) roundArbitrarilyAN);

		double roundTowardPositive;
		switch ( mode) {
			case DOWN:
				// For non-negative x a guess above x steps down, for negative x a guess below
				// steps up, both toward zero.
				if (signum( x) >= 0) {
					return ( cmpArbitraryRounded < 0)
							? Math.nextDown( roundArbitrarilyD)
							: roundArbitrarilyD;
				} else {
					return ( cmpArbitraryRounded > 0) ? Math.nextUp( roundArbitrarilyD) : roundArbitrarilyD;
				}
			case HALF_EVEN:
			case HALF_DOWN:
			case HALF_UP:
				double roundTowardZero;
				Number roundAwayFromZeroAN;
				Number roundTowardZeroAN;

				// roundTowardZero always ends up as the lower neighbour and roundTowardPositive as
				// the upper; if the other neighbour would be infinite, the finite guess is
				// returned.
				if (cmpArbitraryRounded >= 0) {
					roundTowardZero = roundArbitrarilyD;
					roundTowardZeroAN = roundArbitrarilyAN;
					roundTowardPositive = Math.nextUp( roundArbitrarilyD);
					if (roundTowardPositive == Double.POSITIVE_INFINITY) {
						return roundArbitrarilyD;
					}
					roundAwayFromZeroAN = fromDouble( roundTowardPositive, RoundingMode.CEILING);
				} else {
					// roundArbitrarilyD is roundTowardPositive
					roundTowardPositive = roundArbitrarilyD;

					roundTowardZero = Math.nextDown( roundTowardPositive);
					if (roundTowardZero == Double.NEGATIVE_INFINITY) {
						return roundArbitrarilyD;
					}
					roundAwayFromZeroAN = roundArbitrarilyAN;
					roundTowardZeroAN = fromDouble( roundTowardZero, RoundingMode.FLOOR);
				}

				// Compare x with the midpoint of the neighbouring values below and above it.
				X mid = midpoint( ( X ) roundTowardZeroAN, ( X ) roundAwayFromZeroAN);

				int cmpNumeratorViaMids = x.compareTo( mid);
				if (cmpNumeratorViaMids < 0) {
					// Closer to the lower neighbour.
					return roundTowardZero;
				} else if (cmpNumeratorViaMids > 0) {
					// Closer to the upper neighbour.
					return roundTowardPositive;
				} else {
					switch ( mode) {
						case HALF_EVEN:
							// On a tie the neighbour with a clear lowest bit wins; between 1.0 and
							// the next double up, 1.0 has that bit clear and is chosen.
							boolean mightBeEven =
									( ( Double.doubleToRawLongBits( roundTowardZero) & 1) == 0);
							return mightBeEven ? roundTowardZero : roundTowardPositive;

						// The sign matters because the lower neighbour is the one nearer zero only
						// for non-negative x.
						case HALF_DOWN:
							return ( signum( x) >= 0) ? roundTowardZero : roundTowardPositive;

						case HALF_UP:
							return ( signum( x) >= 0) ? roundTowardPositive : roundTowardZero;

						default:
							throw new AssertionError( "impossible");
					}
				}

			// FLOOR and CEILING step only when the guess is on the wrong side of x, regardless of
			// sign.
			case FLOOR:
				return (cmpArbitraryRounded < 0) ? Math.nextDown( roundArbitrarilyD) : roundArbitrarilyD;

			case CEILING:
				return (cmpArbitraryRounded > 0) ? Math.nextUp( roundArbitrarilyD) : roundArbitrarilyD;

			// Mirrors DOWN, stepping away from zero instead.
			case UP:
				if (signum( x) >= 0) {
					return ( cmpArbitraryRounded > 0) ? Math.nextUp( roundArbitrarilyD) : roundArbitrarilyD;
				} else {
					return ( cmpArbitraryRounded < 0)
							? Math.nextDown( roundArbitrarilyD)
							: roundArbitrarilyD;
				}

			case UNNECESSARY:
				// Throws unless the guess converts back to exactly x.
				RoundingChecks.checkExact( cmpArbitraryRounded == 0);
				return roundArbitrarilyD;
		}
		throw new AssertionError( "impossible");
	}

	/**
	 * The int argument is unused.
	 */
	public DoubleRounder( int i) {}
}
