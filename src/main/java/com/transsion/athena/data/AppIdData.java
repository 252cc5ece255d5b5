/*
 * Packs an app's identity into a JSON string tagged with an integer app type, and carries that
 * type and JSON across Android Parcels. buildInfo fills the JSON from the package manager and
 * config helpers; writeToParcel and the Parcel constructor move only those two values, in the same
 * order.
 */
package com.transsion.athena.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import athena.AthenaLog;

import com.transsion.athena.config.data.model.ConfigModel;
import com.transsion.ga.GaUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppIdData implements Parcelable {
    public int appType;
    public String json;
    public String title;
    public String remark;
    public int status;
    public List<AppIdItem> entries = new ArrayList<>();

    public AppIdData() {
    }

    /**
     * Reads in the same order writeToParcel writes, int first and then string; title, remark,
     * status and entries keep their defaults.
     */
    public AppIdData(Parcel in) {
        appType = in.readInt();
        json = in.readString();
    }

    public static AppIdData buildInfo(Context context, int appType) {
        AppIdData data = new AppIdData();
        data.appType = appType;
        try {
            JSONObject jo = new JSONObject();
            jo.put("pkgName", context.getPackageName());
            jo.put("versionSDK", "2.3.6.3-sys");
            jo.put("channel", ConfigModel.getChannel());
            jo.put("installer", GaUtils.getInstaller());
            // A failed package lookup only drops versionName and versionCode; the other keys still
            // reach json.
            try {
                PackageManager manager = context.getApplicationContext().getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                jo.put("versionName", info.versionName);
                // versionCode is stored as a string, so 42 becomes "42".
                jo.put("versionCode", info.versionCode + "");
            } catch (PackageManager.NameNotFoundException e) {
                AthenaLog.LOGGER.e(Log.getStackTraceString(e));
            }
            data.json = jo.toString();
        } catch (Exception e) {
            AthenaLog.LOGGER.e(Log.getStackTraceString(e));
        }
        return data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appType);
        dest.writeString(json);
    }

    public static final Creator<AppIdData> CREATOR = new Creator<AppIdData>() {
        @Override
        public AppIdData createFromParcel(Parcel in) {
            return new AppIdData(in);
        }

        @Override
        public AppIdData[] newArray(int size) {
            return new AppIdData[size];
        }
    };
}
