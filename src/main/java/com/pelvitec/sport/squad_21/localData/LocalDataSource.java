/*
 * Keeps the app's small settings and cached lists in Hawk's persistent key-value store behind
 * static getters and setters, one string key per value. Hawk has to be initialized before any of
 * these methods runs. Getters supply a default where one is given: an empty string, false, or null
 * for the lists.
 */
package com.pelvitec.sport.squad_21.localData;

import com.orhanobut.hawk.Hawk;
import com.pelvitec.sport.squad_21.model.HomeModel;
import com.pelvitec.sport.squad_21.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {
    //startapp
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    /**
     * Key strings carry suffixes such as _V2, and changing one makes values stored under the old
     * key unreachable.
     */
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";

    public static void setStartappDevid(String Id) {
        Hawk.put(STARTAPP_DEVID, Id);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(String Id) {
        Hawk.put(STARTAPP_ID, Id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    //ads type
    private static final String SPLASH_ADS = "SPLASH_ADS";

    public static void setSplashAds(boolean splashAds) {
        Hawk.put(SPLASH_ADS, splashAds);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    //Home
    private static final String HOME = "HOME_v1";

    public static void setHome(List<HomeModel> s) {
        Hawk.put(HOME, s);
    }

    public static List<HomeModel> getHome() {
        // Returns null, not an empty list, when nothing has been stored yet.
        return Hawk.get(HOME, null);
    }

    //Menu
    private static final String MENU = "MENU_V1";

    public static void setMenu(List<MenuModel> s) {
        Hawk.put(MENU, s);
    }

    public static List<MenuModel> getMenu() {
        // Both branches return null when no menu is stored; otherwise the stored list is read a
        // second time.
        if (Hawk.get(MENU) == null)
            return null;
        return Hawk.get(MENU, null);
    }

    //Menu2
    private static final String MENU2 = "MENU2_V1";

    public static void setMenu2(List<MenuModel> s) {
        Hawk.put(MENU2, s);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)
            return null;
        return Hawk.get(MENU2, null);
    }

    //auto inters
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    public static Date getAutoIntersDate() {
        // The first read with nothing stored saves the current time and returns it, so later reads
        // return that same date until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            setAutoIntersDate(Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";

    public static void setAutoIntersLimit(Integer count) {
        Hawk.put(AUTO_INTERS_LIMIT, count);
    }

    public static Integer getAutoIntersLimit() {
        // No default is passed for the limit or the count, unlike the getters above.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount() {
        return Hawk.get(AUTO_INTERS_COUNT);
    }
}
