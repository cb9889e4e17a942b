package com.evdaza.refahplus.utils

import D.a
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import m.b_2

class AppGlideModule : a() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = UnsafeOkHttpClient.getUnsafeOkHttpClient()
        val okHttpUrlLoaderFactory = b_2(client)
        registry.j(okHttpUrlLoaderFactory)
    }
}
