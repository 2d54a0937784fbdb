/*
 * Builds and holds the Room database location_provider.db, and roomRepo stays null until init has
 * run without throwing. init also raises the process-wide cursor window size by reflection.
 */
package unnamed

import android.content.Context
import android.database.CursorWindow
import androidx.room.Room
import androidx.room.migration.Migration
import com.dalnonia.ianygo.fakegps.room.RoomRepo

object LocationDatabaseHelper {
    var roomRepo: RoomRepo? = null
        private set

    /**
     * Both migrations only add nullable TEXT columns, so existing rows keep their data and get
     * null in the new column.
     */
    val MIGRATION_11_12 = Migration(11, 12) { database ->
        database.execSQL("alter table collect add column email TEXT")
    }


    val MIGRATION_14_15 = Migration(14, 15) { database ->
        database.execSQL("alter table collect add column _id TEXT")
        database.execSQL("alter table history add column _id TEXT")
    }


    fun enlargeCursorWindow() {
        try {
            // Looks up a private static field by reflection and sets it to 10,485,760 bytes; if
            // the field is missing or inaccessible, the exception is printed and the default size
            // stays.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true

            // 尝试设 10MB
            field[null] = 1024 * 1024 * 10
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(context: Context) {
        try {
            roomRepo =
                Room.databaseBuilder(context, RoomRepo::class.java, "location_provider.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()// Recreates the database when no migration matches; may cause data loss
                    .addMigrations(MIGRATION_11_12,MIGRATION_14_15)
                    .build()



            enlargeCursorWindow()




        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
