/*
 * Holds seven header preview bodies as composable lambda instances, each under its own integer
 * key. Being vals of an object, they are built once, in declaration order, on first access. Every
 * later read returns the same instance.
 */
package life.league.zendedex.challenges.challenge.landing.header

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Needed because each composableLambdaInstance result is cast to a plain Function2, a cast that
 * type erasure keeps from being checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
public object ComposableSingletonsGroupChallengesHeaderPreviewFRKt{
 /**
  * Wraps the object ComposableSingletonsGroupChallengesHeaderPreviewFRKt1 itself, not a content
  * property. The false argument is the tracked flag.
  */
 internal val `lambda-1`:Function2<Composer,Int,Unit> = composableLambdaInstance(-679559878,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt1) as Function2<Composer,Int,Unit>
 internal val `lambda-2`:Function2<Composer,Int,Unit> = composableLambdaInstance(230665142,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt2) as Function2<Composer,Int,Unit>
 /**
  * Lambdas 3 to 7 wrap the content property of the matching French-locale preview objects. The
  * cast treats each block as a function of a Composer and an Int, the form Compose invokes
  * composable lambdas with.
  */
 internal val `lambda-3`:Function2<Composer,Int,Unit> = composableLambdaInstance(-402135309,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt3.content) as Function2<Composer,Int,Unit>
 internal val `lambda-4`:Function2<Composer,Int,Unit> = composableLambdaInstance(-831998468,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt4.content) as Function2<Composer,Int,Unit>
 internal val `lambda-5`:Function2<Composer,Int,Unit> = composableLambdaInstance(1934413630,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt5.content) as Function2<Composer,Int,Unit>
 internal val `lambda-6`:Function2<Composer,Int,Unit> = composableLambdaInstance(-1651496111,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt6.content) as Function2<Composer,Int,Unit>
 internal val `lambda-7`:Function2<Composer,Int,Unit> = composableLambdaInstance(-1233658297,false,ComposableSingletonsGroupChallengesHeaderPreviewFRKt7.content) as Function2<Composer,Int,Unit>
}
