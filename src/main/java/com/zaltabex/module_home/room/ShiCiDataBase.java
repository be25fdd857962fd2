/*
 * A single Room database that holds the poem table. getInstance builds it once with double-checked
 * locking on a volatile field. On the first creation of the database file, the callback loads
 * every poem from a JSON asset into the table. A failed load throws, which aborts that creation
 * instead of leaving a partly filled table.
 */
package com.zaltabex.module_home.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zaltabex.libbasecoreui.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The poem database. It is filled from assets/shici.json when it is first created. Queries run on
 * the calling thread, as ShiCIData expects.
 */
@Database(entities = {ShiCi.class}, version = 1, exportSchema = false)
public abstract class ShiCiDataBase extends RoomDatabase {
    private static final String ASSET = "shici.json";
    // volatile lets a thread that sees a non-null instance also see a fully built database.
    private static volatile ShiCiDataBase instance;

    public abstract ShiCiDao getShiCiDao();

    public static ShiCiDataBase getInstance() {
        if (instance == null) {
            synchronized (ShiCiDataBase.class) {
                if (instance == null) {
                    Context context = BaseApplication.getApplication();
                    instance = Room.databaseBuilder(context, ShiCiDataBase.class, "shici.db")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    // Room runs onCreate only when the database file is first
                                    // created, so the asset is read once per install or data wipe.
                                    load(context, db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void load(Context context, SupportSQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray poems = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < poems.length(); i++) {
                JSONObject poem = poems.getJSONObject(i);
                ContentValues values = new ContentValues();
                for (String column : new String[]{"title", "author", "chaodai", "tags", "content", "fanyi", "zhushi"}) {
                    // Every object must contain all seven keys. A missing key makes getString
                    // throw, and the whole load fails.
                    values.put(column, poem.getString(column));
                }
                // No id is supplied, so SQLite assigns ids in the array's order.
                db.insert("shici", SQLiteDatabase.CONFLICT_ABORT, values);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load " + ASSET, e);
        }
    }
}
