/*
 * Streams flight results from the repository to observers as LiveData. Calling getAllLiveFlights
 * collects the repository flow and writes each emitted result into the private holder, which
 * observers read through the read-only response property.
 */
package com.lanrorio.airport.flightsstatus.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr
import com.lanrorio.airport.flightsstatus.network.NetworkResult
import com.lanrorio.airport.flightsstatus.repository.FlightsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlightsViewModel(application: Application)
    : AndroidViewModel(application) {
    private val repository : FlightsRepository = FlightsRepository()
    private val _response : MutableLiveData<NetworkResult<List<ExampleModelQtr>>> =  MutableLiveData()

    val response : LiveData<NetworkResult<List<ExampleModelQtr>>> = _response

   /**
    * The collection runs in viewModelScope, so it stops when the ViewModel is cleared; the
    * returned Job also lets a caller cancel it early.
    */
   fun  getAllLiveFlights (key: String, limit: Int): Job = viewModelScope.launch {
       repository.getAllFlights(key, limit).collect{value ->
           _response.value = value
       }
   }

}
