/*
 * Room data-access interface for the cart table, with single-row writes, a full clear, a lookup by
 * product id and a newest-first listing.
 */
package tech.lorvanor.matjar.repository.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Observable
import tech.lorvanor.matjar.model.CartItem

@Dao
interface CartDao {
    /**
     * Under IGNORE, a row that conflicts with an existing one is skipped and Room returns -1
     * instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertItems(items: CartItem):Long

    @Query("DELETE FROM cart")
    fun clearCart()

    @Delete
    fun deleteItems(items: CartItem)

    @Update
    fun updateItem(item: CartItem)

    @Query("SELECT * FROM cart WHERE product_id = :productID")
    fun getItem(productID: Int): CartItem?

    @Query("SELECT * FROM cart ORDER BY timestamp DESC")
    fun getAllItems(): Observable<List<CartItem>>
}
