/*
 * Shows a cabin-class picker dialog: confirming maps the checked radio button to a label and a
 * class number, sends both to the CabinSelectionListener, then dismisses. The close button
 * dismisses without calling the listener.
 */
package com.lanrorio.airport.flightsstatus.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.databinding.DialogCabinBinding
import com.lanrorio.airport.flightsstatus.interfaces.CabinSelectionListener

class CabinDialog(context: Context ,private val listener: CabinSelectionListener): Dialog(context) {
    private lateinit var binding: DialogCabinBinding

    /**
     * Class numbers run 1 economy, 2 premium economy, 3 business, 4 first.
     */
    private var cabinClass:Int = 1 // Default economy
    private var selectedText="Economy";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only from here on, so views are reachable only after the dialog is
        // created.
        binding = DialogCabinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirmSelection.setOnClickListener {
            // With nothing checked, checkedRadioButtonId is -1 and the else branch falls back to
            // Economy and 1.
            when (binding.rgCabin.checkedRadioButtonId) {
                R.id.rb_economy -> {
                     // The label is read from the button's displayed text, while the fallback uses
                     // a fixed string.
                     selectedText = binding.rbEconomy.text.toString()
                     cabinClass = 1
                }
                R.id.rb_premium_economy -> {
                     selectedText = binding.rbPremiumEconomy.text.toString()
                     cabinClass = 2
                }
                R.id.rb_business_class -> {
                     selectedText = binding.rbBusinessClass.text.toString()
                     cabinClass = 3
                }
                R.id.rb_first_class -> {
                     selectedText = binding.rbFirstClass.text.toString()
                     cabinClass = 4
                }
                else -> {
                     selectedText="Economy"
                     cabinClass = 1
                }
            }
            // Both fields are rewritten on every confirm, so only the current check is reported.
            listener.onCabinSelected(selectedText, cabinClass)

            dismiss()
        }
    }
}
