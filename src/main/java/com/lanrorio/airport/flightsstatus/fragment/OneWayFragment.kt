/*
 * Builds the one-way flight search form and gathers its inputs from several places before opening
 * the results screen. Airport picks come back through the shared Utils.departureLiveData, whose
 * departure flag decides whether the departure or drop-off field is filled. The date returns from
 * CalendarActivity as an activity result, while passenger counts and cabin arrive through the two
 * dialog listener callbacks. Airport codes, counts and cabin are written into Utils, and the
 * search button reads them from there, while the date comes from its text view. View access is
 * only valid while the binding is set, between onCreateView and onDestroyView.
 */
package com.lanrorio.airport.flightsstatus.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.CalendarActivity
import com.lanrorio.airport.flightsstatus.activities.FlightSearchActivity
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity
import com.lanrorio.airport.flightsstatus.databinding.FragmentOneWayBinding
import com.lanrorio.airport.flightsstatus.interfaces.CabinSelectionListener
import com.lanrorio.airport.flightsstatus.interfaces.PassengerSelectionListener
import com.lanrorio.airport.flightsstatus.utils.CabinDialog
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.PassengerDialog
import com.lanrorio.airport.flightsstatus.utils.Utils

class OneWayFragment : Fragment(), PassengerSelectionListener, CabinSelectionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window, for example from a late callback.
     */
    private var _binding: FragmentOneWayBinding? = null
    private val binding get() = _binding!!
    private lateinit var passengerDialog: PassengerDialog
    private lateinit var cabinDialog: CabinDialog
    /**
     * Starts at 1 so Utils.cabin holds a cabin value before the user opens the cabin dialog;
     * onCabinSelected replaces it.
     */
    private var cabinClass = 1

    companion object {
        private const val CALENDAR_REQUEST_CODE = 1001
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOneWayBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both dialogs are built once per view and reused on every click, so their state carries
        // over between openings.
        passengerDialog = PassengerDialog(requireActivity(), "oneWay")
        // The fragment is passed as the cabin listener here, while the passenger listener is
        // attached on each click instead.
        cabinDialog = CabinDialog(requireActivity(), this)
        Utils.cabin = Constants.cabinClassMap[cabinClass].toString()
        binding.mcvDeparture.setOnClickListener {
            val intent = Intent(requireActivity(), SearchQtrActivity::class.java)
            intent.putExtra("key", "departure")
            startActivity(intent)
        }

        // The drop-off picker is blocked until a departure airport is shown, judged only by
        // whether the departure text is empty.
        binding.mcvDropOff.setOnClickListener {
            if (binding.txvAirportNameDeparture.text.isEmpty()) {
                Toast.makeText(
                    context,
                    R.string.first_select_departure_location, Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(requireActivity(), SearchQtrActivity::class.java)
                intent.putExtra("key", "dropOff")
                startActivity(intent)
            }

        }

        // The result comes back in onActivityResult under CALENDAR_REQUEST_CODE.
        binding.mcvDepartureDate.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), CalendarActivity::class.java),
                CALENDAR_REQUEST_CODE
            )
        }
        binding.mcvPassenger.setOnClickListener {
            Log.d(
                "passengerStatus",
                "delete: adult: " + Utils.adult + " child: " + Utils.children + " infant: " + Utils.infant
            )
            passengerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back presses and outside touches do not close it; it closes only
            // through its own controls.
            passengerDialog.setCancelable(false)
            passengerDialog.setPassengerSelectionListener(this)
            passengerDialog.show()
        }
        binding.mcvCabin.setOnClickListener {
            cabinDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cabinDialog.setCancelable(false)
            cabinDialog.show()
        }

        binding.btnSearchFlights.setOnClickListener {

            // Only the first missing field is reported, in the order departure, drop-off, date, so
            // one toast appears per tap.
            if (binding.txvAirportNameDeparture.text.isEmpty() || binding.txvAirportNameDropOff.text.isEmpty() || binding.txvDepartureDate.text.isEmpty()) {
                if (binding.txvAirportNameDeparture.text.isEmpty()) {
                    Toast.makeText(
                        requireActivity(),R.string.select_departure_airport, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (binding.txvAirportNameDropOff.text.isEmpty()) {
                        Toast.makeText(requireActivity(), R.string.select_dropOff_airport, Toast.LENGTH_SHORT).show()
                    } else {
                        if (binding.txvDepartureDate.text.isEmpty()) {
                            Toast.makeText(
                                requireActivity(), R.string.select_departure_date, Toast.LENGTH_SHORT
                            ).show()
                        } }
                }
            } else {
                // Compares the full displayed text, name and bracketed code together, so two
                // airports with the same name but different codes still pass.
                if (binding.txvAirportNameDeparture.text.toString().equals(binding.txvAirportNameDropOff.text.toString())) {
                    Toast.makeText(
                        requireActivity(), R.string.location_cannot_same, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The airport codes, counts and cabin come from Utils, so they reflect the
                    // last observer update and dialog choices, not the views.
                    val intent = Intent(requireActivity(), FlightSearchActivity::class.java)
                    intent.putExtra("departure", Utils.departureAirportCode)
                    intent.putExtra("arrival", Utils.arrivalAirportCode)
                    intent.putExtra("departure_date", binding.txvDepartureDate.text.toString())
                    intent.putExtra("adults", Utils.adult)
                    intent.putExtra("children", Utils.children)
                    intent.putExtra("infants", Utils.infant)
                    intent.putExtra("cabin", Utils.cabin)
                    startActivity(intent)

                }
            }

        }

        // Tied to the view lifecycle, so updates arrive only while the view is active. A null
        // value is skipped, and callback.departure picks which field receives the airport.
        Utils.departureLiveData.observe(viewLifecycleOwner) { callback ->
            if (callback != null) {
                val departureQtr = callback.data
                val departureAirport =
                    "${departureQtr.nameAirport}  (${departureQtr.codeIataAirport})"
                val ssb = SpannableString(departureAirport)
                val grey2 = ContextCompat.getColor(requireContext(), R.color.grey_2)

                val searchTextIatadeparture = departureQtr.codeIataAirport
                // For "Doha  (DOH)" the code starts at 7 and ends before 10, giving a span over
                // "DOH".
                val indexIatadeparture = departureAirport.indexOf(searchTextIatadeparture)
                val indexIatadepartureEnding =
                    indexIatadeparture + departureQtr.codeIataAirport.length

                ssb.setSpan(
                    ForegroundColorSpan(grey2),
                    indexIatadeparture,
                    indexIatadepartureEnding,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Uses the first brackets in the string. For "Doha  (DOH)" this gives 6 and 10,
                // and the +1 below makes the span cover "(DOH)" including the closing bracket.
                val startIndexIatadepartureBracket = departureAirport.indexOf("(")
                val endingIndexIatadepartureBracket = departureAirport.indexOf(")")

                ssb.setSpan(
                    ForegroundColorSpan(grey2),
                    startIndexIatadepartureBracket,
                    endingIndexIatadepartureBracket + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (callback.departure) {
                    binding.txvAirportNameDeparture.text = ssb
                    // The code is read back from the built text, not taken from departureQtr
                    // directly, so it depends on the bracket format above.
                    Utils.departureAirportCode = extractAirportCode(ssb)
                    binding.txvCountryDeparture.text = departureQtr.nameCountry
                    Log.d("departureAirportCode", Utils.departureAirportCode)
                } else {
                    binding.txvAirportNameDropOff.text = ssb
                    Utils.arrivalAirportCode = extractAirportCode(ssb)
                    binding.txvCountryDropOff.text = departureQtr.nameCountry
                }
            }

        }
    }

    private fun extractAirportCode(spannableString: SpannableString): String {
        val text = spannableString.toString()
        // The last bracket pair holds the code, so "Doha  (DOH)" gives "DOH" even when the name
        // has brackets of its own. With no brackets the result is "".
        val regex = "\\((.*?)\\)"
        val matchResult = Regex(regex).findAll(text).lastOrNull()
        return matchResult?.groupValues?.get(1) ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the date field unchanged.
        if (requestCode == CALENDAR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectedDateResult = data?.getStringExtra("selected_date")
            Log.d("date", "onActivityResult: $selectedDateResult")
            // A result with no "selected_date" extra sets null, which TextView shows as empty, so
            // the search check will ask for a date again.
            binding.txvDepartureDate.text = selectedDateResult
        }

    }

    override fun onPause() {
        super.onPause()
        Utils.departureLiveData.removeObservers(requireActivity())

        // Clearing the shared value means the null check in the observer skips it, so an airport
        // picked earlier is not replayed into the fields.
        Utils.departureLiveData.value = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passenger counts return to one adult with no children or infants, as a new form shows.
        Utils.adult = 1
        Utils.children = 0
        Utils.infant = 0
        _binding = null
    }

    /**
     * Counts are stored in Utils for the search intent, and onDestroyView later resets them to one
     * adult.
     */
    override fun onPassengerSelection(adultCount: Int, childCount: Int, infantCount: Int) {
        val passengerText = buildPassengerText(adultCount, childCount, infantCount)
        Utils.adult = adultCount
        Utils.children = childCount
        Utils.infant = infantCount
        binding.txvPassenger.text = passengerText
    }

    /**
     * A ", " separator is added only when a later group is non-zero, so (2, 0, 1) gives "2 adults,
     * 1 infant" and (0, 1, 0) gives "1 child" with no leading comma. All zeros give an empty
     * string. Singular or plural resources are chosen by whether a count exceeds one.
     */
    private fun buildPassengerText(adultCount: Int, childCount: Int, infantCount: Int): String {
        val sb = StringBuilder()

        if (adultCount > 0) {
            if (adultCount > 1) {
                sb.append("$adultCount ${requireContext().getString(R.string.adults)}")
            } else {
                sb.append("$adultCount ${requireContext().getString(R.string.adult)}")
            }
            if (childCount > 0 || infantCount > 0) {
                sb.append(", ")
            }
        }

        if (childCount > 0) {
            if (childCount > 1) {
                sb.append("$childCount ${requireContext().getString(R.string.children)}")
            } else {
                sb.append("$childCount ${requireContext().getString(R.string.child)}")
            }
            if (infantCount > 0) {
                sb.append(", ")
            }
        }

        if (infantCount > 0) {
            if (infantCount > 1) {
                sb.append("$infantCount ${requireContext().getString(R.string.infants)}")
            } else {
                sb.append("$infantCount ${requireContext().getString(R.string.infant)}")
            }
        }

        return sb.toString()
    }

    @SuppressLint("SetTextI18n")
    override fun onCabinSelected(cabinType: String, cabinClass: Int) {
        binding.txvCabin.text = cabinType
        this.cabinClass = cabinClass
        Utils.cabin = Constants.cabinClassMap[cabinClass].toString()
        Log.d("cabinClass", "$cabinClass. $cabinType")

    }

}
