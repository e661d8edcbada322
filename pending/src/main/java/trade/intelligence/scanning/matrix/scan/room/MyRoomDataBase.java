package trade.intelligence.scanning.matrix.scan.room;

import android.content.Context;

import androidx.room.RoomDatabase;

import scanner.common.base.shared.db.dao.StoredItemDao;
import sdk.core.module.main.common.StringDecoder;

import data.persistence.RoomBuilders;

public abstract class MyRoomDataBase extends RoomDatabase {
    public static MyRoomDataBase instance;
    public static String databaseName=StringDecoder.decode("");



    public static MyRoomDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyRoomDataBase.class) {
                if (instance == null) {
                    instance = RoomBuilders.databaseBuilder(context, MyRoomDataBase.class,databaseName)
                            .configure()
                            .build();
                }
            }
        }
        return instance;
    }



    public abstract StoredItemDao getDao();



}
