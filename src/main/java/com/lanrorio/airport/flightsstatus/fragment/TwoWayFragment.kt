/*
 * A round-trip flight search form with two airport pickers, two date pickers, passenger and cabin
 * dialogs, and a search button that passes every choice to FlightSearchActivity. Airport choices
 * come back through the shared Utils.twoWayLiveData. Dates come back through onActivityResult,
 * told apart by two request codes. Passenger and cabin choices arrive through the listener
 * callbacks this fragment implements. Airport codes, passenger counts and the cabin label are kept
 * in Utils fields, which the search button reads when it builds its intent; onPause clears the
 * airport LiveData and onDestroyView resets the passenger counts.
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
import com.lanrorio.airport.flightsstatus.databinding.FragmentTwoWayBinding
import com.lanrorio.airport.flightsstatus.interfaces.CabinSelectionListener
import com.lanrorio.airport.flightsstatus.interfaces.PassengerSelectionListener
import com.lanrorio.airport.flightsstatus.utils.CabinDialog
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.PassengerDialog
import com.lanrorio.airport.flightsstatus.utils.Utils

/**
 * Implements both selection listeners so the dialogs can report back here: the cabin dialog
 * receives this at construction, the passenger dialog each time it is opened.
 */
class TwoWayFragment : Fragment(), PassengerSelectionListener,CabinSelectionListener {


    private var _binding: FragmentTwoWayBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView,
     * so callbacks must only run while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var passengerDialog:PassengerDialog
    private lateinit var cabinDialog: CabinDialog
    /**
     * Key into Constants.cabinClassMap; starting at 1 means Utils.cabin already holds a value
     * before the cabin dialog is ever opened.
     */
    private var cabinClass = 1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTwoWayBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        passengerDialog = PassengerDialog(requireActivity(),"twoWay")
        cabinDialog = CabinDialog(requireActivity(),this)
        // Seeds the shared cabin value so a search made without opening the cabin dialog still
        // sends one.
        Utils.cabin = Constants.cabinClassMap[cabinClass].toString()

        binding.mcvDeparture.setOnClickListener {
            val intent = Intent(requireActivity(), SearchQtrActivity::class.java)
            // The "key" extra tells SearchQtrActivity which field is being chosen; the chosen
            // airport returns through Utils.twoWayLiveData, not as an activity result.
            intent.putExtra("key","departure_two_way")
            startActivity(intent)
        }

        binding.mcvDropOff.setOnClickListener {
            val departureText = binding.txvAirportNameDeparture.text
            // The drop-off picker opens only after a departure airport is shown; otherwise a toast
            // asks for it first.
            if (departureText.isNotEmpty()){
                val intent = Intent(requireActivity(), SearchQtrActivity::class.java)
                intent.putExtra("key","dropOff_two_way")
                startActivity(intent)
            }else{
                Toast.makeText(context, R.string.first_select_departure_location, Toast.LENGTH_SHORT).show()
            }
        }


        binding.mcvDepartureDate.setOnClickListener {
            val intent = Intent(requireActivity(), CalendarActivity::class.java)
            // Each date field uses its own request code, so onActivityResult knows which field the
            // picked date belongs to.
            startActivityForResult(intent, CALENDAR_REQUEST_CODE_DEPARTURE)
        }


        binding.mcvReturnDate.setOnClickListener {
            val departureDate = binding.txvDepartureDate.text.toString()
            // The return date needs a departure date first, because onActivityResult checks the
            // return date against the departure date text.
            if (departureDate.isNotEmpty()){
                val intent = Intent(requireActivity(), CalendarActivity::class.java)
                startActivityForResult(intent, CALENDAR_REQUEST_CODE_RETURN)
            }else{
                Toast.makeText(requireActivity(), requireContext().getString(R.string.first_select_departure_date), Toast.LENGTH_SHORT).show()
            }
        }

        binding.mcvPassenger.setOnClickListener {
            passengerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            passengerDialog.setCancelable(false)
            // The listener is set on every open, before show(), so selections always reach
            // onPassengerSelection.
            passengerDialog.setPassengerSelectionListener(this)
            passengerDialog.show()
        }

        binding.mcvCabin.setOnClickListener {
            cabinDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cabinDialog.setCancelable(false)
            cabinDialog.show()
        }

        binding.btnSearchFlights.setOnClickListener {
            // All four text fields must be non-empty; the codes and counts are taken from Utils,
            // not from this text.
            if(binding.txvAirportNameDeparture.text.isNotEmpty() && binding.txvAirportNameDropOff.text.isNotEmpty() && binding.txvDepartureDate.text.isNotEmpty() && binding.txvReturnDate.text.isNotEmpty()){
                // Compares the full displayed text, name plus "(code)", so picking the same
                // airport for both ends is refused.
                if (binding.txvAirportNameDeparture.text.toString() != binding.txvAirportNameDropOff.text.toString()) {
                    val intent = Intent(requireActivity(), FlightSearchActivity::class.java)
                    intent.putExtra("departure", Utils.departureAirportCode)
                    intent.putExtra("arrival", Utils.arrivalAirportCode)
                    intent.putExtra("departure_date",binding.txvDepartureDate.text.toString())
                    intent.putExtra("return_date",binding.txvReturnDate.text.toString())
                    intent.putExtra("adults",Utils.adultTwoWay)
                    intent.putExtra("children",Utils.childrenTwoWay)
                    intent.putExtra("infants",Utils.infantTwoWay)
                    intent.putExtra("cabin",Utils.cabin)
                    startActivity(intent)
                } else {
                    Toast.makeText(requireActivity(), R.string.location_cannot_same, Toast.LENGTH_SHORT).show()
                }
            } else {

                // Only the first missing field, in form order, gets a toast.
                if (binding.txvAirportNameDeparture.text.isEmpty()){
                    Toast.makeText(requireActivity(), R.string.select_departure_airport, Toast.LENGTH_SHORT).show()
                } else if (binding.txvAirportNameDropOff.text.isEmpty()) {
                    Toast.makeText(requireActivity(), R.string.select_dropOff_airport, Toast.LENGTH_SHORT).show()
                } else if (binding.txvDepartureDate.text.isEmpty()) {
                    Toast.makeText(requireActivity(), R.string.select_departure_date, Toast.LENGTH_SHORT).show()
                } else if (binding.txvReturnDate.text.isEmpty()){
                    Toast.makeText(requireActivity(), R.string.select_return_date, Toast.LENGTH_SHORT).show()
                }
            }
        }

        Utils.twoWayLiveData.observe(viewLifecycleOwner){
            // Null values, which onPause writes, are skipped so nothing is displayed for them.
            it?.let { callback ->
                val text = callback.data.nameAirport + "  (" + callback.data.codeIataAirport + ")"
                val spannable = SpannableString(text)

                val color = ContextCompat.getColor(requireContext(),R.color.grey_2)
                val codeStartIndex = text.indexOf(callback.data.codeIataAirport)
                val codeEndIndex = codeStartIndex + callback.data.codeIataAirport.length
                // Greys the code characters, 10 to 13 in the example.
                spannable.setSpan(ForegroundColorSpan(color), codeStartIndex, codeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Apply color to the parentheses
                val parenthesesStartIndex = text.indexOf("(")
                val parenthesesEndIndex = text.indexOf(")")
                // The end index is ")" plus one, so the span covers 9 to 14, the whole "(CEN)",
                // and overlaps the code span above.
                spannable.setSpan(ForegroundColorSpan(color), parenthesesStartIndex, parenthesesEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The departure flag in the emitted value decides which side of the form is
                // filled.
                if (callback.departure) {
                    binding.txvAirportNameDeparture.text = spannable
                    // The code is read back from the styled text by Utils.extractAirportCode and
                    // stored for the search intent.
                    Utils.departureAirportCode = Utils.extractAirportCode(requireActivity(),spannable)
                    binding.txvCountryDeparture.text = callback.data.nameCountry
                } else {
                    binding.txvAirportNameDropOff.text = spannable
                    Utils.arrivalAirportCode = Utils.extractAirportCode(requireActivity(),spannable)
                    binding.txvCountryDropOff.text = callback.data.nameCountry
                }
            }
        }


    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are used; a cancelled calendar leaves both date fields as they
        // were.
        if (requestCode == CALENDAR_REQUEST_CODE_DEPARTURE && resultCode == Activity.RESULT_OK) {

            val selectedDate = data?.getStringExtra("selected_date")
            binding.txvDepartureDate.text = selectedDate

        } else if (requestCode == CALENDAR_REQUEST_CODE_RETURN && resultCode == Activity.RESULT_OK) {

            val selectedDate = data?.getStringExtra("selected_date")
            // A null date short-circuits to false, which shows the toast; otherwise
            // Utils.compareDates gets the departure text first and the picked return date second,
            // and only a true result fills the return field.
            val returnDateAccepted = selectedDate != null && Utils.compareDates(requireActivity(), binding.txvDepartureDate.text.toString(), selectedDate)
            if (returnDateAccepted) {
                binding.txvReturnDate.text = selectedDate
                Log.d("checkPosition", selectedDate.toString())
            } else {
                Toast.makeText(requireContext(), requireContext().getString(R.string.return_date_greater), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onPassengerSelection(adultCount: Int, childCount: Int, infantCount: Int) {
        // The counts are both shown and stored in Utils, where the search button reads them.
        val passengerText = buildPassengerText(adultCount, childCount, infantCount)
        Utils.adultTwoWay = adultCount
        Utils.childrenTwoWay = childCount
        Utils.infantTwoWay = infantCount

        binding.txvPassenger.text = passengerText
    }

    /**
     * Example: 2, 0, 1 gives "2 " + adults string + ", 1 " + infant string. All zeros give an
     * empty string.
     */
    private fun buildPassengerText(adultCount: Int, childCount: Int, infantCount: Int): String {
        val sb = StringBuilder()

        if (adultCount > 0) {
            sb.append(
                if (adultCount > 1)
                    "$adultCount ${requireContext().getString(R.string.adults)}"
                else
                    "$adultCount ${requireContext().getString(R.string.adult)}"
            )
            // A comma is added only when a later group is non-zero, so no trailing separator
            // appears.
            if (childCount > 0 || infantCount > 0) sb.append(", ")
        }

        if (childCount > 0) {
            sb.append(
                if (childCount > 1)
                    "$childCount ${requireContext().getString(R.string.children)}"
                else
                    "$childCount ${requireContext().getString(R.string.child)}"
            )
            // Between children and infants the comma depends on the infant count alone.
            if (infantCount > 0) sb.append(", ")
        }

        if (infantCount > 0) {
            sb.append(
                if (infantCount > 1)
                    "$infantCount ${requireContext().getString(R.string.infants)}"
                else
                    "$infantCount ${requireContext().getString(R.string.infant)}"
            )
        }

        return sb.toString()
    }

    /**
     * cabinType is only the displayed label; cabinClass is the map key that turns into Utils.cabin
     * for the search intent.
     */
    override fun onCabinSelected(cabinType: String, cabinClass: Int) {
        binding.txvCabin.text = cabinType
        this.cabinClass = cabinClass
        Utils.cabin = Constants.cabinClassMap[cabinClass].toString()
    }

    /**
     * Setting the value to null stops a later observer from being handed the previous airport,
     * since LiveData replays its latest value.
     */
    override fun onPause() {
        super.onPause()
        // Stops airport updates from reaching this fragment while it is not in the foreground.
        Utils.twoWayLiveData.removeObservers(requireActivity())
        Utils.twoWayLiveData.value = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passenger counts go back to one adult and no children or infants, as a new form shows.
        Utils.adultTwoWay = 1
        Utils.childrenTwoWay = 0
        Utils.infantTwoWay = 0
        // Cleared last so that the reset above and super.onDestroyView() run first; after this,
        // binding must not be read.
        _binding = null
    }

    companion object {
        /**
         * Values only need to differ from each other; they are matched in onActivityResult.
         */
        private const val CALENDAR_REQUEST_CODE_DEPARTURE = 1000
        private const val CALENDAR_REQUEST_CODE_RETURN = 999
    }
}
