package trade.intelligence.scanning.matrix.scan.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.scanner.base.core.feature.storage.StoredItemDao;
import sdk.core.module.main.common.StringDecoder;

public abstract class MyRoomDataBase extends RoomDatabase {
    public static MyRoomDataBase instance;
    public static String databaseName=StringDecoder.decode("");



    public static MyRoomDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyRoomDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context, MyRoomDataBase.class,databaseName)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }



    public abstract StoredItemDao getDao();



}
