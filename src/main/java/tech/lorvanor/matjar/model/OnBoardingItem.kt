/*
 * Holds three non-null Ints, and has no Gson keys, so it is built in code.
 */
package tech.lorvanor.matjar.model

data class OnBoardingItem (
    var image:Int,
    var title:Int,
    var description:Int
)
