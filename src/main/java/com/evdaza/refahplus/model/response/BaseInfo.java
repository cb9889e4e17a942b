/*
 * Gson-mapped status model that is also Parcelable. The parcel carries nine of the twelve fields
 * in a fixed order. returnUrl, instance and MessageError are left out, so they are null on a copy
 * rebuilt from a parcel. Every field has a setter, so code can fill or change an instance after
 * Gson creates it.
 */
package com.evdaza.refahplus.model.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BaseInfo implements Parcelable {

    public static final Parcelable.Creator<BaseInfo> CREATOR =
            new Parcelable.Creator<BaseInfo>() {
                @Override
                public BaseInfo createFromParcel(Parcel in) {
                    return new BaseInfo(in);
                }

                @Override
                public BaseInfo[] newArray(int size) {
                    return new BaseInfo[size];
                }
            };

    @SerializedName("activationCode")
    private boolean activationCode;
    /**
     * Keys are case-sensitive and several start with a capital letter, so the JSON must use
     * exactly "ServerTime", "ResponseCode", "Old" and "MessageError".
     */
    @SerializedName("ServerTime")
    private String serverTime;
    @SerializedName("ResponseCode")
    private String responseCode;
    /**
     * Because there is a no-argument constructor, Gson leaves a key that is absent from the JSON
     * at its default: 0 here, false for the booleans and null for the strings.
     */
    @SerializedName("Old")
    private int Old;
    @SerializedName("returnUrl")
    private String returnUrl;
    @SerializedName("instance")
    private String instance;
    @SerializedName("MessageError")
    private String MessageError;
    @SerializedName("activated")
    private boolean activated;
    @SerializedName("title")
    private String title;
    /**
     * Gson reads the key "isSuccess" into this field; the getter and setter names play no part in
     * the mapping.
     */
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("statusDescription")
    private String statusDescription;


    public BaseInfo() {
        super();
    }

    /**
     * Reads in the exact order that writeToParcel writes: a byte for activationCode, two strings,
     * an int, a byte, a string, a byte, then two strings. Changing either side alone shifts every
     * later field.
     */
    public BaseInfo(Parcel in) {
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        activationCode = in.readByte() != 0;
        serverTime = in.readString();
        responseCode = in.readString();
        Old = in.readInt();
        activated = in.readByte() != 0;
        title = in.readString();
        isSuccess = in.readByte() != 0;
        statusCode = in.readString();
        statusDescription = in.readString();
    }

    public String getInstance() {
        return instance;
    }

    public String getMessageError() {
        return MessageError;
    }

    public int getOld() {
        return Old;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isActivationCode() {
        return activationCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setActivationCode(boolean activationCode) {
        this.activationCode = activationCode;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public void setMessageError(String messageError) {
        MessageError = messageError;
    }

    public void setOld(int old) {
        Old = old;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte(this.activationCode ? (byte) 1 : (byte) 0);
        dest.writeString(this.serverTime);
        dest.writeString(this.responseCode);
        dest.writeInt(this.Old);
        dest.writeByte(this.activated ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusDescription);
    }
}
