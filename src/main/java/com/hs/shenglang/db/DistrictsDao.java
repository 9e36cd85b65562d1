/*
 * Gives read-only access to a bundled SQLite district database with province, city, zone and
 * street tables, opened through SQLiteAssetHelper. One shared instance caches the opened database
 * handle; every query goes through getDB, which returns that handle or, when it is null or closed,
 * requests storage permission and opens the database from the grant callback. Query methods map
 * cursor rows onto ProvinceBean, CityBean, ZoneBean and StreetBean objects. When no database is
 * available, list queries return an empty list, id queries return 0 and the city lookup returns
 * null. closeDB drops the handle so that the next query opens it again.
 */
package com.hs.shenglang.db;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hs.shenglang.bean.CityBean;
import com.hs.shenglang.bean.ProvinceBean;
import com.hs.shenglang.bean.StreetBean;
import com.hs.shenglang.bean.ZoneBean;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.permission.RequestPermissionExecutor;
import com.braritec.permission.SSPermission;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DistrictsDao {

    /**
     * SQLiteAssetHelper copies the database with this name out of the app's assets the first time
     * it is opened, then reads the local copy.
     */
    private static final String DATABASE_NAME = "districts_193.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Created once in the constructor and reused by every later open, so reopening after closeDB
     * reads the same local copy.
     */
    private final SQLiteAssetHelper sqLiteAssetHelper;
    /**
     * Kept so that getDB can raise a permission request long after construction.
     */
    private final Context context;


    /**
     * Shared open handle. It is null when permission was missing at construction, when opening
     * threw, or after closeDB.
     */
    private SQLiteDatabase database;

    private static DistrictsDao instance;

    /**
     * Double-checked creation under the class lock. The Context from the first call is stored for
     * the whole process, and contexts passed in later calls are ignored.
     */
    public static DistrictsDao getInstance(Context context) {
        if (instance == null) {

            synchronized (DistrictsDao.class) {
                if (instance == null) {
                    instance = new DistrictsDao(context);
                }
            }
        }
        return instance;

    }

    /**
     * Opens the database right away if either storage permission is already granted. Otherwise the
     * handle stays null until getDB asks for permission.
     */
    private DistrictsDao(Context context) {
        sqLiteAssetHelper = new SQLiteAssetHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // An open failure is logged and leaves the handle null, so the queries fall back
                // to their empty results.
                database = sqLiteAssetHelper.getReadableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                database = null;
            }
        } else {
            database = null;
        }

    }


    /**
     * Reopens only when the handle is null or closed. Any opening happens inside onGranted, so the
     * return value reflects whatever that callback set by the time the request call returns. If
     * the grant arrives later, or the user denies it, this call returns null.
     */
    private SQLiteDatabase getDB() {

        if (database == null || !database.isOpen()) {
            SSPermission.requstPerminssion(context, new RequestPermissionExecutor() {
                @Override
                public void onGranted(List<String> granted) {
                    try {
                        database = sqLiteAssetHelper.getReadableDatabase();
                    } catch (Exception e) {
                        e.printStackTrace();
                        database = null;
                    }
                }

                @Override
                public void onDenied(List<String> deny) {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return database;
    }

    /**
     * Reads every province row, with no filter or ordering clause. On an exception the message is
     * logged and the rows gathered so far are returned.
     */
    public List<ProvinceBean> queryProvince() {

        List<ProvinceBean> list = new ArrayList<>();
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }

            String sql = "select * from province";
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor == null) {
                return list;
            }

            // The cursor starts before the first row, so moveToNext both advances it and ends the
            // loop when rows run out. An empty table gives an empty list.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("PROVINCE_NAME"));
                long code = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long codeId = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE_ID"));

                list.add(new ProvinceBean(id, name, code, codeId));
            }

            cursor.close();
            return list;

        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }


    /**
     * @param provinceName 省份名称
     */
    public List<CityBean> queryCityWithProvince(String provinceName) {

        // Matches cities by the exact province name. Each bean takes its province name from the
        // argument and its province id from the row.
        List<CityBean> list = new ArrayList<>();
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }

            String sql = "select * from city where PROVINCE_NAME = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{provinceName});

            if (cursor == null) {
                return list;
            }

            while (cursor.moveToNext()) {
                String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
                long cityCode = cursor.getLong(cursor.getColumnIndex("CITY_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));
                long oldProvinceCodeId = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE_ID"));

                list.add(new CityBean(id, provinceName, oldProvinceCodeId, cityName, cityCode, cityCodeId));
            }

            cursor.close();
            return list;

        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }


    /**
     * @param provinceCodeId 省份id
     */
    public List<CityBean> queryCityWithProvinceId(long provinceCodeId) {

        // Matches cities on PROVINCE_CODE_ID, with the long passed as a string argument. Each bean
        // takes the province id from the argument and the province name from the row.
        List<CityBean> list = new ArrayList<>();
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }

            String sql = "select * from city where PROVINCE_CODE_ID = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(provinceCodeId)});

            if (cursor == null) {
                return list;
            }

            while (cursor.moveToNext()) {
                String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
                String provinceName = cursor.getString(cursor.getColumnIndex("PROVINCE_NAME"));
                long cityCode = cursor.getLong(cursor.getColumnIndex("CITY_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));

                list.add(new CityBean(id, provinceName, provinceCodeId, cityName, cityCode, cityCodeId));
            }

            cursor.close();

        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }

    /**
     * First looks up STREET_CODE_ID for the given street code. A missing row, an id of 0, or a
     * null database that already returned 0 ends differently: a query exception returns 0, but a
     * lookup that yields 0 falls through to the digit-based fallback below.
     */
    public long queryStreetIdByCode(long streetCode) {

        long streetId = 0;
        Cursor cursor = null;
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return 0;
            }

            String sql = "select STREET_CODE_ID from street where STREET_CODE = ?";
            cursor = db.rawQuery(sql, new String[]{String.valueOf(streetCode)});

            if (cursor != null) {
                // moveToFirst is called before the count check. On an empty result the getCount
                // test skips the read, and streetId stays 0.
                cursor.moveToFirst();

                if (cursor.getCount() > 0) {
                    streetId = cursor.getLong(cursor.getColumnIndex("STREET_CODE_ID"));
                    LogUtils.d(DistrictsDao.class.getSimpleName(), "streetId:" + streetId);
                }
            }

        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
            return 0;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        if (streetId != 0)
            return streetId;

        // The substring length works out to 9, so a code longer than nine digits is cut to its
        // first nine. For example, 123456789012 with no matching row returns 123456789.
        if (String.valueOf(streetCode).length() > 9) {
            //往前推9位
            String streetIds = String.valueOf(streetCode).substring(0, String.valueOf(streetCode).length() - (String.valueOf(streetCode).length() - 9));
            try {
                return Long.valueOf(streetIds);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // A code of nine digits or fewer is returned unchanged as the id.
            return Long.valueOf(streetCode);
        }
        return streetId;
    }

    /**
     * Walks zone to city to province in one statement: the subquery finds the zone's CITY_CODE_ID,
     * and the outer query reads that city's PROVINCE_CODE_ID. Only the first row is used. A
     * missing zone, a null database or an error gives 0.
     */
    public long queryProvinceIdByZoneCode(long zoneCodeId) {

        long provinceId = 0;
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return 0;
            }

            String sql = "SELECT PROVINCE_CODE_ID FROM CITY"
                    + " WHERE CITY_CODE_ID IN (SELECT CITY_CODE_ID FROM ZONE"
                    + " WHERE ZONE_CODE_ID = ?)";

            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(zoneCodeId)});

            if (cursor == null) {
                return 0;
            }

            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                provinceId = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE_ID"));
                LogUtils.d(DistrictsDao.class.getSimpleName(), "PROVINCE_CODE_ID:" + provinceId);
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return provinceId;
    }


    /**
     * Reads the parent CITY_CODE_ID of the zone whose ZONE_CODE_ID matches, using the first row
     * only. Returns 0 when nothing matches or on error.
     */
    public long queryCityCodeIdByZoneCode(long zoneCodeId) {

        long cityCodeId = 0;
        try {

            SQLiteDatabase db = getDB();
            if (db == null) {
                return 0;
            }

            String sql = "SELECT CITY_CODE_ID FROM ZONE WHERE ZONE_CODE_ID = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(zoneCodeId)});

            if (cursor == null) {
                return 0;
            }

            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));
                LogUtils.d(DistrictsDao.class.getSimpleName(), "CITY_CODE_ID:" + cityCodeId);
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return cityCodeId;
    }


    /**
     * The WHERE clause compares the argument with the CITY_CODE column, not CITY_CODE_ID. Returns
     * null when no row matches or when an exception is logged; only the first matching row is
     * used.
     */
    public CityBean queryCityByCityCodeId(long cityCode) {

        CityBean cityBean = null;
        try {
            SQLiteDatabase db = getDB();
            String sql = "SELECT * FROM CITY WHERE CITY_CODE = ? ";
            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(cityCode)});

            if (cursor == null) {
                return null;
            }

            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));
                long _id = cursor.getLong(cursor.getColumnIndex("_id"));
                long provinceCodeId = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE_ID"));
                String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
                String provinceName = cursor.getString(cursor.getColumnIndex("PROVINCE_NAME"));
                // The code argument carries the CITY_CODE value and the id argument the
                // CITY_CODE_ID column.
                cityBean = new CityBean(_id, provinceName, provinceCodeId, cityName, cityCode, cityCodeId);
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), "", e);
        }

        return cityBean;
    }


    /**
     * @param cityName 城市名称
     */
    public List<ZoneBean> queryZoneWithCity(String cityName) {

        List<ZoneBean> list = new ArrayList<>();

        // No try block here: a null from getDB gives an empty list, and any query error reaches the
        // caller as an exception.
        SQLiteDatabase db = getDB();
        if (db == null) {
            return list;
        }
        // The city name must match exactly. Each bean takes its city name from the argument and
        // its city id from the row.
        Cursor cursor = db.rawQuery("select * from zone where CITY_NAME = ?", new String[]{cityName});

        if (cursor == null) {
            return list;
        }

        while (cursor.moveToNext()) {
            String zoneName = cursor.getString(cursor.getColumnIndex("ZONE_NAME"));
            long zoneCode = cursor.getLong(cursor.getColumnIndex("ZONE_CODE"));
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            long zoneCodeId = cursor.getLong(cursor.getColumnIndex("ZONE_CODE_ID"));

            long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));
            list.add(new ZoneBean(id, cityName, cityCodeId, zoneName, zoneCode, zoneCodeId));
        }

        cursor.close();

        return list;
    }


    /**
     * String form of the zone id lookup. It queries ZONE_CODE_ID by ZONE_CODE and, when that
     * yields 0, derives an id from the code's leading digits the same way queryStreetIdByCode
     * does.
     */
    public long queryZoneCodeIdWithZoneCode(String zoneCode) {

        long zoneCodeId = 0;

        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDB();
            if (db == null) {
                return 0;
            }
            String sql = "select ZONE_CODE_ID from zone where ZONE_CODE = ?";
            cursor = db.rawQuery(sql, new String[]{String.valueOf(zoneCode)});

            // The count is checked before moveToFirst, so an empty result leaves zoneCodeId at 0
            // without reading a column.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                zoneCodeId = cursor.getLong(cursor.getColumnIndex("ZONE_CODE_ID"));
                LogUtils.d(DistrictsDao.class.getSimpleName(), "queryZoneCodeIdWithZoneCode: zoneCodeId:" + zoneCodeId);
            }


        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
            return 0;
        } finally {
            if (cursor != null)
                cursor.close();
        }
        LogUtils.e(DistrictsDao.class.getSimpleName(), "px_zoneCode=" + zoneCode + ",zoneCodeId=" + zoneCodeId);
        // A found id is returned directly. A null or empty code also returns here, with 0, because
        // otherwise the substring and parsing steps below would run on it.
        if (zoneCodeId != 0 || TextUtils.isEmpty(zoneCode)) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), "px_zoneCode=" + zoneCode + ",zoneCodeId=" + zoneCodeId);
            return zoneCodeId;
        }
        // Keeps the first nine characters. For example, "123456789012" becomes 123456789. If the
        // prefix is not numeric, the error is printed and 0 is returned.
        if (zoneCode.length() > 9) {
            //往前推9位
            String zoneIds = zoneCode.substring(0, zoneCode.length() - (zoneCode.length() - 9));
            try {
                return Long.valueOf(zoneIds);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // A code of nine characters or fewer is parsed whole. This parse sits outside any try,
            // so non-numeric text throws NumberFormatException to the caller.
            return Long.valueOf(zoneCode);
        }
        LogUtils.e(DistrictsDao.class.getSimpleName(), "px_zoneCode=" + zoneCode + ",zoneCodeId=" + zoneCodeId);

        return zoneCodeId;
    }


    /**
     * Lists every zone under one city id. The argument is stored in each bean as the city id, and
     * the city name comes from the row.
     */
    public List<ZoneBean> queryZoneWithCityCodeId(long cityCodeId) {

        List<ZoneBean> list = new ArrayList<>();
        try {
            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }
            Cursor cursor = db.rawQuery("select * from zone where CITY_CODE_ID = ?", new String[]{String.valueOf(cityCodeId)});

            if (cursor == null) {
                return list;
            }

            while (cursor.moveToNext()) {
                String zoneName = cursor.getString(cursor.getColumnIndex("ZONE_NAME"));
                String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
                long zoneCode = cursor.getLong(cursor.getColumnIndex("ZONE_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long zoneCodeId = cursor.getLong(cursor.getColumnIndex("ZONE_CODE_ID"));

                list.add(new ZoneBean(id, cityName, cityCodeId, zoneName, zoneCode, zoneCodeId));
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }


    /**
     * @param zoneName 区县名称
     */
    public List<StreetBean> queryStreetWithZone(String zoneName) {

        List<StreetBean> list = new ArrayList<>();
        // As in queryZoneWithCity, a null database gives an empty list, and a query error is thrown
        // to the caller.
        SQLiteDatabase db = getDB();
        if (db == null) {
            return list;
        }
        // Zone names must match exactly. Each bean takes its zone name from the argument and its
        // zone id from the row.
        Cursor cursor = db.rawQuery("select * from street where ZONE_NAME = ?", new String[]{zoneName});

        if (cursor == null) {
            return list;
        }

        while (cursor.moveToNext()) {
            String streetName = cursor.getString(cursor.getColumnIndex("STREET_NAME"));
            long streetCode = cursor.getLong(cursor.getColumnIndex("STREET_CODE"));
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            long streetCodeId = cursor.getLong(cursor.getColumnIndex("STREET_CODE_ID"));
            long zoneCodeId = cursor.getLong(cursor.getColumnIndex("ZONE_CODE_ID"));

            list.add(new StreetBean(id, zoneName, zoneCodeId, streetName, streetCode, streetCodeId));
        }

        cursor.close();

        return list;
    }


    /**
     * Lists every street under one zone id. The argument is stored in each bean as the zone id,
     * and the zone name comes from the row.
     */
    public List<StreetBean> queryStreetWithZoneCodeId(long zoneCodeId) {

        List<StreetBean> list = new ArrayList<>();

        try {
            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }
            Cursor cursor = db.rawQuery("select * from street where ZONE_CODE_ID = ?", new String[]{String.valueOf(zoneCodeId)});

            if (cursor == null) {
                return list;
            }

            while (cursor.moveToNext()) {
                String streetName = cursor.getString(cursor.getColumnIndex("STREET_NAME"));
                String zoneName = cursor.getString(cursor.getColumnIndex("ZONE_NAME"));
                long streetCode = cursor.getLong(cursor.getColumnIndex("STREET_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long streetCodeId = cursor.getLong(cursor.getColumnIndex("STREET_CODE_ID"));

                list.add(new StreetBean(id, zoneName, zoneCodeId, streetName, streetCode, streetCodeId));
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }


    /**
     * Returns every zone that shares a city with the zone whose ZONE_CODE_ID equals the argument,
     * including that zone itself. Despite the parameter name, the value is compared with
     * ZONE_CODE_ID. There is no try block, so query errors reach the caller.
     */
    public List<ZoneBean> queryEquativeZoneByZone(String zoneCode) {

        List<ZoneBean> list = new ArrayList<>();

        String sql = "SELECT * FROM ZONE WHERE "
                + "CITY_CODE_ID IN (SELECT CITY_CODE_ID"
                + " FROM ZONE"
                + " WHERE ZONE_CODE_ID = ?)";

        SQLiteDatabase db = getDB();
        if (db == null) {
            return list;
        }
        Cursor cursor = db.rawQuery(sql, new String[]{zoneCode});

        if (cursor == null) {
            return list;
        }

        while (cursor.moveToNext()) {
            String zoneName = cursor.getString(cursor.getColumnIndex("ZONE_NAME"));
            String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
            long code = cursor.getLong(cursor.getColumnIndex("ZONE_CODE"));
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            long zoneCodeId = cursor.getLong(cursor.getColumnIndex("ZONE_CODE_ID"));
            long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));

            list.add(new ZoneBean(id, cityName, cityCodeId, zoneName, code, zoneCodeId));
        }

        cursor.close();

        return list;

    }

    /**
     * Two nested subqueries go from zone to its city, then to that city's province. The outer
     * query returns every city in the province, including the zone's own city. An unknown zone id
     * gives an empty list.
     */
    public List<CityBean> queryParentCityByZone(String zoneCode) {

        List<CityBean> list = new ArrayList<>();
        try {
            SQLiteDatabase db = getDB();
            if (db == null) {
                return list;
            }
            String sql = "SELECT * FROM CITY"
                    + " WHERE PROVINCE_CODE_ID IN " + "(SELECT "
                    + "PROVINCE_CODE_ID FROM CITY"
                    + " WHERE CITY_CODE_ID IN " + "(SELECT "
                    + "CITY_CODE_ID FROM ZONE"
                    + " WHERE ZONE_CODE_ID = ?))";

            Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(zoneCode)});

            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String cityName = cursor.getString(cursor.getColumnIndex("CITY_NAME"));
                String provinceName = cursor.getString(cursor.getColumnIndex("PROVINCE_NAME"));
                long code = cursor.getLong(cursor.getColumnIndex("CITY_CODE"));
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long cityCodeId = cursor.getLong(cursor.getColumnIndex("CITY_CODE_ID"));
                long provinceCodeId = cursor.getLong(cursor.getColumnIndex("PROVINCE_CODE_ID"));

                list.add(new CityBean(id, provinceName, provinceCodeId, cityName, code, cityCodeId));
            }

            cursor.close();
        } catch (Exception e) {
            LogUtils.e(DistrictsDao.class.getSimpleName(), e.getMessage());
        }

        return list;
    }

    /**
     * Closes the handle shared by all users of the single instance, so a query running elsewhere
     * loses its database. Clearing the field makes the next getDB go through the permission
     * request and reopen.
     */
    public void closeDB() {
        if (database != null) {
            database.close();
            database = null;
        }
    }


}
