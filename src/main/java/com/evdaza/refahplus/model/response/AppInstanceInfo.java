/*
 * Gson-mapped model that can also be passed as a Parcelable. Only appInstanceId and trace go into
 * the parcel, so tokenRequestorId is null on any copy rebuilt from one. writeToParcel, the Parcel
 * constructor and readFromParcel must all use the same field order.
 */
package com.evdaza.refahplus.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AppInstanceInfo implements Parcelable {

    public static final Parcelable.Creator<AppInstanceInfo> CREATOR =
            new Parcelable.Creator<AppInstanceInfo>() {
                @Override
                public AppInstanceInfo createFromParcel(Parcel in) {
                    return new AppInstanceInfo(in);
                }

                @Override
                public AppInstanceInfo[] newArray(int size) {
                    return new AppInstanceInfo[size];
                }
            };

    /**
     * JSON keys match the field names exactly; Gson maps by these annotations, not by the getters
     * or setters.
     */
    @SerializedName("appInstanceId")
    private String appInstanceId;
    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;
    @SerializedName("trace")
    private String trace;



    public AppInstanceInfo() {
        super();
    }

    public AppInstanceInfo(Parcel in) {
        appInstanceId = in.readString();
        trace = in.readString();
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public String getTrace() {
        return trace;
    }

    public void readFromParcel(Parcel source) {
        appInstanceId = source.readString();
        trace = source.readString();
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appInstanceId);
        dest.writeString(trace);
    }
}
