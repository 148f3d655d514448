/*
 * Decides, for each of five related apps, whether the installed copy needs an update. verifiApp
 * looks up each app's PackageInfo on the device and its AppInfo entry by name in a
 * ModelVersionInfo. build then compares the installed versionName with the entry's VersionMin and
 * Version through chechkVersion and fills one NewVersionOUT.Info per app with a priority and a
 * message. The returned NewVersionOUT, like its nested Info, is Serializable.
 */
package sk.norririx.baris_help_library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.Serializable;

import sk.norririx.baris_help_library.BarisApplication;
import sk.norririx.baris_help_library.model.ModelVersionInfo;

import tk.velsato.android_help_library.R;

public class UtilsNewVersionNotifiCheck {

    /**
     * Result holder with one Info per app; verifiApp fills all five fields with non-null Info
     * objects.
     */
    public static class NewVersionOUT implements Serializable {
        private static final long serialVersionUID = 5081536617774975529L;
        public Info BC;
        public Info BA;
        public Info BG;
        public Info BO;
        public Info BCH;

        public static class Info implements Serializable{
            private static final long serialVersionUID = 7128959791235042301L;
            /**
             * One of the AppTypes constants, set by verifiApp after build returns.
             */
            public int appType;
            /**
             * Priority.MAST or Priority.SHOULD, or 0 when neither applies, which includes an app
             * that isn't installed or has no entry.
             */
            public int priority;
            /**
             * Localized update text for MAST or SHOULD, the entry's Warning when the installed
             * version is current, and null when build skipped the comparison.
             */
            public String msg;
            public sk.norririx.baris_help_library.model.ModelVersionInfo.AppInfo appInfo;

        }

        public interface Priority{
            int SHOULD = 1;//Môžte , ale nemusíte
            int MAST = 2;//Musíte
        }

        public interface AppTypes{
            int BA = 0;
            int BC = 1;
            int BG  = 2;
            int BO  = 3;
            int BCH  = 4;

        }
    }
    /**
     * One distinct int per app, kept apart from the AppTypes values.
     */
    public interface NotifiID{
        int BC = 13243567;
        int BA = 13243566;
        int BO = 13243569;
        int BG = 13243568;
        int BCH = 13243570;

    }


    /**
     * Each app is matched by a fixed package name on the device and a fixed Name in info. A
     * missing package or entry still yields an Info, with priority 0 and msg null, and appInfo may
     * then be null.
     */
    public static NewVersionOUT verifiApp(Context context,ModelVersionInfo info){
        NewVersionOUT out = new NewVersionOUT();
        PackageInfo pInfo_BA = getPackage(context, "sk.norririx.b_admin");
        PackageInfo pInfo_BC = getPackage(context, "sk.norririx.b_center");
        PackageInfo pInfo_BG = getPackage(context, "sk.norririx.bgps");
        PackageInfo pInfo_BO = getPackage(context, "sk.norririx.b_offline");
        PackageInfo pInfo_BCH = getPackage(context, "sk.norririx.b_chat");

        ModelVersionInfo.AppInfo appBC = findVersion(info, "BCenter");
        ModelVersionInfo.AppInfo appBA = findVersion(info, "BAdmin");
        ModelVersionInfo.AppInfo appBG = findVersion(info, "BGps");
        ModelVersionInfo.AppInfo appBO = findVersion(info, "BOffline");
        ModelVersionInfo.AppInfo appBCH = findVersion(info, "BChat");

        out.BA = build(pInfo_BA, appBA,context);
        out.BA.appType = NewVersionOUT.AppTypes.BA;
        out.BA.appInfo = appBA;

        out.BC = build(pInfo_BC, appBC,context);
        out.BC.appType = NewVersionOUT.AppTypes.BC;
        out.BC.appInfo = appBC;

        out.BG = build(pInfo_BG, appBG,context);
        out.BG.appType = NewVersionOUT.AppTypes.BG;
        out.BG.appInfo = appBG;

        out.BO = build(pInfo_BO, appBO,context);
        out.BO.appType =  NewVersionOUT.AppTypes.BO;
        out.BO.appInfo = appBO;

        out.BCH = build(pInfo_BCH, appBCH,context);
        out.BCH.appType =  NewVersionOUT.AppTypes.BCH;
        out.BCH.appInfo = appBCH;
        return out;
    }



    /**
     * Returns null instead of throwing when the lookup fails for any reason, such as the package
     * not being installed, so build treats that app as absent.
     */
    private static PackageInfo getPackage(Context context,String pg){
        PackageInfo pInfo = null;
        try {
            pInfo = BarisApplication.getPackageInfoByPackage(context,pg);
        } catch (Exception exe) {

        }
        return pInfo;
    }

    /**
     * True only when the first segment that differs is numerically lower in nowVersion than in
     * needVersion. "1.2.3" vs "1.3.0" gives true (2<3), "1.10" vs "1.9" gives false (10>9), and
     * equal strings give false. Only segments present in both are walked, so "1.2" vs "1.2.1"
     * gives false.
     */
    private static boolean chechkVersion(String nowVersion,String needVersion){
        boolean out = false;

        // Dots become semicolons before splitting, since split takes a regex in which a bare dot
        // would match every character.
        nowVersion = nowVersion.replace('.',';');
        needVersion = needVersion.replace('.',';');

        String[] nowVer = nowVersion.split(";");
        String[] needVer = needVersion.split(";");

        int nowI;
        int needI;
        for (int i =0;i<nowVer.length && i<needVer.length;i++){
            if (!nowVer[i].equals(needVer[i])){
                // Only segments whose text differs are parsed, so an equal non-numeric segment
                // never throws, while a differing one throws NumberFormatException to the caller.
                // Segments such as "01" and "1" differ as text but are equal as numbers, which is
                // what the continue covers.
                nowI = Integer.parseInt(nowVer[i]);
                needI = Integer.parseInt(needVer[i]);
                if (nowI>needI){
                    //MY>MIN
                    out = false;
                    break;
                }
                if (nowI==needI){
                    continue;
                }else{
                    out = true;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Returns the first AppInfo whose Name matches exactly, or null when none does.
     */
    private static ModelVersionInfo.AppInfo findVersion(ModelVersionInfo info,String name){
        ModelVersionInfo.AppInfo out = null;
        for (ModelVersionInfo.AppInfo inf:info.Config.Apps){
            if (inf.Name.equals(name)){
                out = inf;
                break;
            }
        }
        return out;
    }

    private static NewVersionOUT.Info build(PackageInfo pInfo_BA, ModelVersionInfo.AppInfo appBA,Context context) {
        NewVersionOUT.Info info = new NewVersionOUT.Info();

        if (pInfo_BA != null && appBA != null) {
            // The minimum version is checked first, so an install below VersionMin is MAST even
            // though it is also below Version. With VersionMin "1.3" and Version "1.5", installed
            // "1.2" gives MAST, "1.4" gives SHOULD, and "1.5" gives priority 0 with the Warning
            // text.
            boolean chechkVersionMAst = chechkVersion(pInfo_BA.versionName, appBA.VersionMin);
            if (chechkVersionMAst) {
                info.priority = NewVersionOUT.Priority.MAST;
                info.msg = context.getString(R.string.notifi_update);
            } else {
                boolean chechVersionSHould = chechkVersion(pInfo_BA.versionName, appBA.Version);
                if (chechVersionSHould) {
                    info.priority = NewVersionOUT.Priority.SHOULD;
                    info.msg = context.getResources().getString(R.string.notifi_new_app);
                } else {
                    info.msg = appBA.Warning;
                }
            }
        }
        return info;
    }

}
