/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud), which no registry serves: a record
 * kept in a table named after its class, one column per field of the class (long, int and boolean
 * as integer, String as text) plus id, created on first use.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {

    private long baseObjId;

    /**
     * Inserts the record the first time, then updates the same row.
     */
    public void save() {
        // Unlike LitePal, whose save returns a boolean and gives false when the write fails, this
        // stub returns nothing and lets a failed insert throw its SQLException, and a reflection
        // failure throw a RuntimeException.
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        SQLiteDatabase database = table(getClass());
        if (baseObjId > 0) {
            database.update(getClass().getSimpleName(), values, "id=?", new String[]{baseObjId + ""});
        } else {
            baseObjId = database.insertOrThrow(getClass().getSimpleName(), null, values);
        }
    }

    /**
     * For LitePal.where(...).findFirst. The class needs a constructor without arguments.
     */
    public static <T extends LitePalSupport> T findFirst(Class<T> modelClass, String[] conditions) {
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, conditions[0], args, null, null, "id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T record = modelClass.getDeclaredConstructor().newInstance();
            ((LitePalSupport) record).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(record, cursor.getString(index));
                } else if (type == boolean.class) {
                    field.set(record, cursor.getInt(index) != 0);
                } else if (type == int.class) {
                    field.set(record, cursor.getInt(index));
                } else {
                    field.set(record, cursor.getLong(index));
                }
            }
            return record;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName() + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
        }
        SQLiteDatabase database = LitePal.getDatabase();
        database.execSQL(sql.append(")").toString());
        return database;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
