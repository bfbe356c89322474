/*
 * Builds a multi-city trip as a list of legs, each with a departure airport, a drop-off airport
 * and a departure date, and then opens the flight search with them. The legs live in flightList,
 * which AddingFlightAdapter shows and edits. A tap on a row records its index in listPosition and
 * opens either the airport search or the calendar. Airport picks come back through
 * Utils.multiCityLiveData and dates through onActivityResult, and both write into the row at
 * listPosition, so a tap must come before either result. Passenger counts kept in Utils and the
 * cabin key kept in cabinClass go into the search intent with the list.
 */
package com.lanrorio.airport.flightsstatus.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mpressavicenna.app.util.SwipeGesture
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.activities.CalendarActivity
import com.lanrorio.airport.flightsstatus.activities.FlightSearchActivity
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity
import com.lanrorio.airport.flightsstatus.adapter.AddingFlightAdapter
import com.lanrorio.airport.flightsstatus.databinding.FragmentMultiCityBinding
import com.lanrorio.airport.flightsstatus.interfaces.CabinSelectionListener
import com.lanrorio.airport.flightsstatus.interfaces.PassengerSelectionListener
import com.lanrorio.airport.flightsstatus.model.AddingFlightModel
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr
import com.lanrorio.airport.flightsstatus.utils.CabinDialog
import com.lanrorio.airport.flightsstatus.utils.Constants
import com.lanrorio.airport.flightsstatus.utils.PassengerDialog
import com.lanrorio.airport.flightsstatus.utils.Utils
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment listens for results from both its own passenger dialog and its own cabin dialog.
 */
class MultiCityFragment : Fragment(), PassengerSelectionListener, CabinSelectionListener {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentMultiCityBinding? = null
    lateinit var addingFlightAdapter: AddingFlightAdapter
    /**
     * Held by the fragment rather than the view, so the legs survive view recreation. The adapter
     * gets this same list, so every change here must be followed by a notify call.
     */
    var flightList: ArrayList<AddingFlightModel> = ArrayList()
    /**
     * Index of the row the adapter last reported. It stays null until the first tap, and later
     * code reads it with !!, so a result that arrives before any tap would throw.
     */
    private var listPosition: Int? = null
    private lateinit var passengerDialog: PassengerDialog
    private lateinit var cabinDialog: CabinDialog
    /** Key into Constants.cabinClassMap, as the cabin dialog last confirmed it (1: economy). */
    private var cabinClass = 1

    private val binding get() = _binding!!

    companion object {
        private const val CALENDAR_REQUEST_CODE_RETURN = 999
        /**
         * This is the only code that sendDateIntent is called with here, and the only one that
         * onActivityResult handles.
         */
        private const val CALENDAR_REQUEST_CODE_DEPARTURE = 1000
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiCityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passengerDialog = PassengerDialog(requireActivity(), "multiCity")
        cabinDialog = CabinDialog(requireActivity(), this)
        // A new form opens with two empty legs.
        if (flightList.isEmpty()) {
            flightList.add(AddingFlightModel(AirportModelQtr(), AirportModelQtr(), "", ""))
            flightList.add(AddingFlightModel(AirportModelQtr(), AirportModelQtr(), "", ""))
        }
        setRecycler()
        // Covers a recreated view whose kept list already has six legs.
        if (flightList.size >= 6) {
            binding.addOneMoreFlight.visibility = View.GONE
        }

        // A chosen airport also fills the connecting end of the neighbouring leg
        Utils.multiCityLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Example with three legs: at listPosition 1, a departure pick sets leg 1's
                // departure and leg 0's drop-off, and a drop-off pick sets leg 1's drop-off and
                // leg 2's departure. At listPosition 2, the check 3 != 3 fails, so no leg after it
                // is touched.
                if (listPosition != null) {
                    if (it.departure) {
                        flightList[listPosition!!].dataDeparture = it.data
                        if (listPosition!! > 0) {
                            flightList[listPosition!!.minus(1)].dataDropOff = it.data
                        }
                    } else {
                        flightList[listPosition!!].dataDropOff = it.data
                        if (flightList.size != listPosition!!.plus(1)) {
                            flightList[listPosition!!.plus(1)].dataDeparture = it.data
                        }
                    }
                }
                // Up to two rows may change, so the whole list is refreshed.
                addingFlightAdapter.notifyDataSetChanged()
            }
        }

        // Each click appends an empty leg, and the button hides once the list reaches six, so this
        // button cannot add a seventh leg.
        binding.addOneMoreFlight.setOnClickListener {
            flightList.add(AddingFlightModel(AirportModelQtr(), AirportModelQtr(), "", ""))
            addingFlightAdapter.notifyDataSetChanged()
            if (flightList.size >= 6) {
                binding.addOneMoreFlight.visibility = View.GONE
            } else {
                binding.addOneMoreFlight.visibility = View.VISIBLE
            }
        }

        binding.mcvPassenger.setOnClickListener {
            // The transparent window lets the dialog's own layout show its shape instead of the
            // default dialog frame.
            passengerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            passengerDialog.setCancelable(false)
            passengerDialog.setPassengerSelectionListener(this)
            passengerDialog.show()
        }

        // The cabin dialog got this fragment as its listener when it was built, while the
        // passenger dialog has its listener set again on every open.
        binding.mcvCabin.setOnClickListener {
            cabinDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cabinDialog.setCancelable(false)
            cabinDialog.show()
        }

        binding.btnSearchFlights.setOnClickListener {
            // The loop stops at the first bad leg with a single toast, and the search starts only
            // if every leg was counted. Example: with three legs and leg 1 missing its date, the
            // count stays at 1, 1 != 3, and nothing launches.
            var validLegCount = 0
            for (i in 0..<flightList.size) {
                val departureAirport = flightList[i].dataDeparture.nameAirport
                val dropAirport = flightList[i].dataDropOff.nameAirport
                val departureDate = flightList[i].departureDate
                if (departureAirport.isNullOrEmpty() || dropAirport.isNullOrEmpty() || departureDate.isNullOrEmpty()) {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.fill_required_fields),
                        Toast.LENGTH_SHORT
                    ).show()
                    break
                } else if (departureAirport == dropAirport) {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().getString(R.string.location_cannot_same),
                        Toast.LENGTH_SHORT
                    ).show()
                    break
                } else {
                    validLegCount++
                }
            }

            if (validLegCount == flightList.size) {
                val intent = Intent(requireActivity(), FlightSearchActivity::class.java)
                intent.putExtra("multiCity", true)
                // There is no putExtra overload for ArrayList, so this goes through the
                // Serializable overload, and every AddingFlightModel and AirportModelQtr in it
                // must serialize for the intent to be delivered.
                intent.putExtra("flightList", flightList)
                intent.putExtra("adults", Utils.adultMultiCity)
                intent.putExtra("children", Utils.childrenMultiCity)
                intent.putExtra("infants", Utils.infantMultiCity)
                // cabinClass is a key, and the value from Constants.cabinClassMap is what the
                // search screen receives.
                intent.putExtra("cabin", Constants.cabinClassMap[cabinClass])
                startActivity(intent)
            }
        }
    }

    /**
     * Builds the adapter around the shared flightList and handles the row events it reports.
     */
    private fun setRecycler() {
        binding.addingFlightRecyclerview.layoutManager =
            LinearLayoutManager(context)
        addingFlightAdapter =
            AddingFlightAdapter(flightList, requireContext()) { position, action, isRemove ->
                listPosition = position
                // 1: departure airport, 2: drop-off airport, 3: departure date, 4: remove leg
                when (action) {
                    1 -> {
                        sendIntent("departure_multi_city")
                    }

                    2 -> {
                        sendIntent("dropOff_multi_city")
                    }

                    3 -> {
                        // A later leg's date can only be picked once the leg before it has a date,
                        // because onActivityResult checks the new date against that earlier date.
                        if (listPosition!! > 0) {

                            if (flightList[listPosition!!.minus(1)].departureDate.isNotEmpty()) {
                                sendDateIntent(CALENDAR_REQUEST_CODE_DEPARTURE)
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    "First select previous flight departure date",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            sendDateIntent(CALENDAR_REQUEST_CODE_DEPARTURE)
                        }
                    }

                    4 -> {
                        // Removal happens only when the adapter passes isRemove as true.
                        if (isRemove) {
                            flightList.removeAt(position)
                            // The removed row is animated at its index, but the rows below it keep
                            // their old bound positions. The full refresh after 500 ms rebinds
                            // them to their shifted indices.
                            addingFlightAdapter.notifyItemRemoved(listPosition!!)
                            if (flightList.size >= 6) {
                                binding.addOneMoreFlight.visibility = View.GONE
                            } else {
                                binding.addOneMoreFlight.visibility = View.VISIBLE
                            }
                            lifecycleScope.launch {
                                delay(500)
                                addingFlightAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        binding.addingFlightRecyclerview.adapter = addingFlightAdapter
    }

    private fun checkSwiper() {
        val itemTouchHelper = ItemTouchHelper(object : SwipeGesture(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (direction == ItemTouchHelper.LEFT) {
                    val deletedData = flightList[viewHolder.absoluteAdapterPosition]
                    flightList.removeAt(viewHolder.absoluteAdapterPosition)

                    if (flightList.size >= 6) {
                        binding.addOneMoreFlight.visibility = View.GONE
                    } else {
                        binding.addOneMoreFlight.visibility = View.VISIBLE
                    }
                    addingFlightAdapter.notifyDataSetChanged()
                }
            }
        })

        if (flightList.size > 2) {
            itemTouchHelper.attachToRecyclerView(binding.addingFlightRecyclerview)
        }
    }

    /**
     * No result is awaited here; this fragment receives airport picks only through the
     * multiCityLiveData observer set up in onViewCreated.
     */
    private fun sendIntent(value: String) {
        val intent = Intent(requireActivity(), SearchQtrActivity::class.java)
        intent.putExtra("key", value)
        startActivity(intent)
    }

    /**
     * The chosen date comes back to onActivityResult as the "selected_date" string extra.
     */
    private fun sendDateIntent(requestCode: Int) {
        startActivityForResult(
            Intent(
                requireActivity(), CalendarActivity::class.java
            ), requestCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled calendar or any other request code leaves the legs unchanged.
        if (requestCode == CALENDAR_REQUEST_CODE_DEPARTURE && resultCode == Activity.RESULT_OK) {
            val selectedDate = data?.getStringExtra("selected_date")
            // Example: for leg 1, the picked date is stored only if compareDates returns true for
            // leg 0's date and the picked date; otherwise a toast appears and leg 1 keeps its old
            // date. Leg 0 accepts any date.
            if (listPosition!! > 0){
                if(Utils.compareDates(
                        requireActivity(),
                        flightList[listPosition!!.minus(1)].departureDate,
                        selectedDate!!
                    )){
                    flightList[listPosition!!].departureDate = selectedDate
                    addingFlightAdapter.notifyDataSetChanged()
                    Log.d("checkPosition",selectedDate.toString())
                }else{
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.departure_date_greater),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                flightList[listPosition!!].departureDate = selectedDate!!
                addingFlightAdapter.notifyDataSetChanged()
                Log.d("checkPosition",selectedDate.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passenger counts return to one adult and no children or infants, as a new form shows.
        Utils.adultMultiCity = 1
        Utils.childrenMultiCity = 0
        Utils.infantMultiCity = 0
        _binding = null
    }

    override fun onPassengerSelection(adultCount: Int, childCount: Int, infantCount: Int) {
        // The label is built before the counts are stored, and both the label and Utils then
        // reflect the dialog's latest choice.
        val text = buildPassengerText(adultCount, childCount, infantCount)
        // Counts are kept in Utils, where onDestroyView resets them to one adult and no children
        // or infants.
        Utils.adultMultiCity = adultCount
        Utils.childrenMultiCity = childCount
        Utils.infantMultiCity = infantCount
        binding.txvPassenger.text = text
    }

    /**
     * Joins the non-zero groups in the order adults, children, infants, and uses the singular
     * string when a count is exactly 1. Example: (2, 0, 1) gives "2 " plus R.string.adults, then
     * ", ", then "1 " plus R.string.infant. All zeros give an empty string.
     */
    private fun buildPassengerText(adultCount: Int, childCount: Int, infantCount: Int): String {
        val sb = StringBuilder()

        when {
            adultCount > 0 -> {
                if (adultCount > 1) {
                    sb.append(adultCount.toString() + " " + requireContext().getString(R.string.adults))
                } else {
                    sb.append(adultCount.toString() + " " + requireContext().getString(R.string.adult))
                }

                // A separator is added only when a later group will also print, so the text never
                // ends with a comma.
                if (childCount > 0 || infantCount > 0) {
                    sb.append(", ")
                }
            }
        }

        when {
            childCount > 0 -> {
                if (childCount > 1) {
                    sb.append(childCount.toString() + " " + requireContext().getString(R.string.children))
                } else {
                    sb.append(childCount.toString() + " " + requireContext().getString(R.string.child))
                }

                // Only infants can follow the children group, so only infantCount decides this
                // separator.
                if (infantCount > 0) {
                    sb.append(", ")
                }
            }
        }

        when {
            infantCount > 0 -> {
                if (infantCount > 1) {
                    sb.append(infantCount.toString() + " " + requireContext().getString(R.string.infants))
                } else {
                    sb.append(infantCount.toString() + " " + requireContext().getString(R.string.infant))
                }
            }
        }
        return sb.toString()
    }

    override fun onCabinSelected(cabinType: String, cabinClass: Int) {
        binding.txvCabin.text = cabinType
        // The parameter has the same name as the field, so this. is needed to set the field.
        this.cabinClass = cabinClass
    }

    /**
     * The chosen airport is cleared on pause so a selection from this visit is not redelivered
     * later.
     */
    override fun onPause() {
        super.onPause()
        Utils.multiCityLiveData.removeObservers(requireActivity())
        Utils.multiCityLiveData.value = null
    }
}
