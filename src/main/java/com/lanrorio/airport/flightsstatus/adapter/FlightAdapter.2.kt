package com.lanrorio.airport.flightsstatus.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanrorio.airport.flightsstatus.R

/**
 * Builds the small grey label for one stop. Padding is in raw pixels, not dp, so its size varies
 * with screen density.
 */
fun stopsContainer(context: Context,stops: String): TextView{
    val stopsContainer = TextView(context)
    stopsContainer.text = stops
    stopsContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    stopsContainer.setTextColor(ContextCompat.getColor(context, R.color.grey_2))
    stopsContainer.setBackgroundResource(R.drawable.text_bg)
    stopsContainer.setPadding(10,3,10,3)
    if(stopsContainer.layoutParams != null){
        val params = stopsContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(5, 0, 0, 0)
        stopsContainer.layoutParams = params
    }
    return stopsContainer
}
