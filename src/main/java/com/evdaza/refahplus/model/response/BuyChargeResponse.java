/*
 * Immutable response made of four strings, one of which is filled from a JSON key spelled
 * differently from the field name.
 */
package com.evdaza.refahplus.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Buy charge response !
 */
public final class BuyChargeResponse {

    private final String doTime;
    private final String cmUUID;
    private final String description;
    /**
     * Gson fills this field from the key "externaleMessageSequenceId". The field can be renamed
     * freely, but the key string must keep matching the incoming JSON exactly.
     */
    @SerializedName("externaleMessageSequenceId")
    private final String externalMessageSequenceId;

    public BuyChargeResponse(String doTime, String cmUUID, String description, String externalMessageSequenceId) {
        this.doTime = doTime;
        this.cmUUID = cmUUID;
        this.description = description;
        this.externalMessageSequenceId = externalMessageSequenceId;
    }

    public final String getCmUUID() {
        return cmUUID;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDoTime() {
        return doTime;
    }

    public final String getExternalMessageSequenceId() {
        return externalMessageSequenceId;
    }
}
