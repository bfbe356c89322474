/*
 * Shows a dialog for choosing adult, child and infant counts, seeded from stored values in Utils
 * that are picked by the trip type string passed in. Each button reads and rewrites one count
 * TextView, then updateCount copies all three TextViews back into the fields that the limit checks
 * use. Confirm passes the three fields to the registered listener, if one is set, and dismisses.
 * Close puts the stored values back in the TextViews and dismisses without notifying anyone.
 */
package com.lanrorio.airport.flightsstatus.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.lanrorio.airport.flightsstatus.databinding.DialogPassengerBinding
import com.lanrorio.airport.flightsstatus.interfaces.PassengerSelectionListener

class PassengerDialog(context: Context, private val from: String) : Dialog(context) {
    private lateinit var binding: DialogPassengerBinding
    /**
     * These starting values are replaced in onCreate by initialCount before any button can be
     * pressed.
     */
    private var adultCount = 1
    private var childCount = 0
    private var infantCount = 0
    private var passengerSelectionListener: PassengerSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPassengerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialCount(from)

        Log.d(
            "passengerStatus",
            "onCreate: adult: $adultCount child: $childCount infant: $infantCount"
        )

        binding.btnAdultDecrement.setOnClickListener {
            // Adults never go below 1. For example, with 2 adults and 2 infants, one press leaves
            // 1 adult and 1 infant.
            if(adultCount != 1) {
                // Infants may not outnumber adults, so drop one infant along with the adult
                if(adultCount == infantCount) {
                    decrementCount(binding.tvAdultCount)
                    decrementCount(binding.tvInfantsCount)
                }else {
                    decrementCount(binding.tvAdultCount)
                }
            }
        }

        binding.btnAdultIncrement.setOnClickListener {
            incrementCount(binding.tvAdultCount)
        }

        binding.btnChildrenDecrement.setOnClickListener {
            decrementCount(binding.tvChildrenCount)
        }

        binding.btnChildrenIncrement.setOnClickListener {
            incrementCount(binding.tvChildrenCount)
        }

        // Only the zero floor in decrementCount applies here.
        binding.btnInfantsDecrement.setOnClickListener {
            decrementCount(binding.tvInfantsCount)
        }

        binding.btnInfantsIncrement.setOnClickListener {
            // Each infant needs an adult
            if(adultCount > infantCount) {
                incrementCount(binding.tvInfantsCount)
            }
        }

        binding.btnClose.setOnClickListener {
            Log.d(
                "passengerStatus",
                "delete: adult: $adultCount child: $childCount infant: $infantCount"
            )
            // onCreate runs once per dialog instance, so resetting here keeps discarded edits from
            // showing if this instance is shown again.
            initialCount(from)
            dismiss()
        }

        binding.btnConfirmSelection.setOnClickListener {
            passengerSelectionListener?.onPassengerSelection(adultCount, childCount, infantCount)
            dismiss()
        }
    }

    private fun decrementCount(textView: TextView) {
        // The TextView text is the source of the count, and only values above 0 are lowered, so no
        // count goes negative.
        var count = textView.text.toString().toInt()
        if(count > 0) {
            count--
            textView.text = count.toString()
            updateCount()
        }
    }

    private fun incrementCount(textView: TextView) {
        var count = textView.text.toString().toInt()
        // At most 9 passengers in total
        if(adultCount + childCount + infantCount < 9) {
            count++
            textView.text = count.toString()
            updateCount()
        }
    }

    /**
     * The TextViews hold the counts; the fields are refreshed from them here, after a change and
     * after initialCount.
     */
    private fun updateCount(){
        adultCount = binding.tvAdultCount.text.toString().toInt()
        childCount = binding.tvChildrenCount.text.toString().toInt()
        infantCount = binding.tvInfantsCount.text.toString().toInt()
    }

    private fun initialCount(from: String) {
        // The string "oneWay" or "twoWay" selects that set of stored counts, and any other value
        // falls through to the multi-city set.
        if(from == "oneWay"){
            binding.tvAdultCount.text = Utils.adult.toString()
            binding.tvChildrenCount.text = Utils.children.toString()
            binding.tvInfantsCount.text = Utils.infant.toString()
        }else if(from == "twoWay"){
            binding.tvAdultCount.text = Utils.adultTwoWay.toString()
            binding.tvChildrenCount.text = Utils.childrenTwoWay.toString()
            binding.tvInfantsCount.text = Utils.infantTwoWay.toString()
        }else{
            binding.tvAdultCount.text = Utils.adultMultiCity.toString()
            binding.tvChildrenCount.text = Utils.childrenMultiCity.toString()
            binding.tvInfantsCount.text = Utils.infantMultiCity.toString()
        }
        // This keeps the fields matching the seeded text, so the first limit checks see the stored
        // counts.
        updateCount()
    }

    fun setPassengerSelectionListener(listener: PassengerSelectionListener) {
        passengerSelectionListener = listener
    }
}
