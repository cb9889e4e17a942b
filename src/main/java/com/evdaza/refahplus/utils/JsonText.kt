package com.evdaza.refahplus.utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * True when the text is a JSON object or array; ApiCaller reads an error body as JSON only then.
 */
val String.isJson: Boolean
    get() = try {
        JSONObject(this)
        true
    } catch (e: Exception) {
        try {
            JSONArray(this)
            true
        } catch (e: Exception) {
            false
        }
    }
