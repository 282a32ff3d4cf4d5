/*
 * Room database holding only the CartItem entity at schema version 1; create() returns the
 * generated CartDao.
 */
package tech.lorvanor.matjar.repository.local

import androidx.room.Database
import androidx.room.RoomDatabase
import tech.lorvanor.matjar.model.CartItem

@Database(
    entities = [
        CartItem::class
    ],
    version = 1,
    exportSchema = false
)
abstract class CartDatabase : RoomDatabase() {
    abstract fun create(): CartDao
}
