/*
 * Shows a list of strings through an ArrayAdapter whose rows are inflated from the given layout,
 * which must contain a TextView with id text1, and sets each row's text in the app's medium font.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evdaza.refahplus.R

class CustomMenuAdapter(context: Context, private val resource: Int, private val items: List<String>) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given, so text and typeface are set again on every bind.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)

        // تنظیم متن آیتم
        val textView: TextView = view.findViewById(R.id.text1)
        textView.text = getItem(position)


        textView.typeface = context.mediumFont()

        return view
    }
}
