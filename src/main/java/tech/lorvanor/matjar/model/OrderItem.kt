/*
 * Non-null order summary without Gson keys; its state codes, 1 to 3, differ from Order's.
 */
package tech.lorvanor.matjar.model

import java.io.Serializable

data class OrderItem(
 var number:String,
 var state:Int,
 var date:String,
 var totalPrice:String
) : Serializable{

 companion object{
  val DELIVERED = 1
  val IN_WAIT = 2
  val CANCELED = 3
 }
}
