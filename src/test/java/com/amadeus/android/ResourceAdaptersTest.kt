/*
 * Walks the compiled classes directory for generated Moshi adapter files, loads each target class
 * and round-trips a JSON sample through its adapter. It then checks the number of adapters seen.
 */
package com.amadeus.android

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/**
 * Every checked-in adapter reads a small document into its class and writes it back. The adapters
 * look up the class's constructor by reflection, so a wrong parameter list fails only here.
 */
class ResourceAdaptersTest {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Samples are keyed by the adapter's class name; any class not listed is read from an empty
     * object.
     */
    private val required = mapOf(
        "Activity" to """{"id":"1","type":"activity","name":"Tour"}""",
        "DatedFlight" to """{"type":"DatedFlight","scheduledDepartureDate":"2030-01-01"}""",
        "Traveler\$Name" to """{"firstName":"Ada","lastName":"Byron"}""",
        "ApiResult\$Success" to """{"data":"x","meta":{"count":1},"code":200,"method":"GET"}"""
    )

    @Test
    fun everyAdapterReadsAndWritesItsClass() {
        var count = 0
        val classes = File(ApiResult::class.java.protectionDomain.codeSource.location.toURI())
        for (pkg in listOf("com.amadeus.android", "com.amadeus.android.domain.resources")) {
            val dir = File(classes, pkg.replace('.', '/'))
            for (file in dir.list()!!.filter { it.endsWith("JsonAdapter.class") }) {
                // Traveler_NameJsonAdapter.class gives Traveler$Name, the binary name that
                // Class.forName needs for a nested class.
                val name = file.removeSuffix("JsonAdapter.class").replace('_', '$')
                val type = Class.forName("$pkg.$name")
                // Generic classes get String as type argument, so ApiResult$Success is read with a
                // string as its data, as its sample has.
                val adapter = moshi.adapter<Any>(if (type.typeParameters.isEmpty()) type
                    else Types.newParameterizedTypeWithOwner(type.enclosingClass, type, String::class.java))
                val value = adapter.fromJson(required[name] ?: "{}")!!
                assertEquals(name, value, adapter.fromJson(adapter.toJson(value)))
                count++
            }
        }
        // Adding or removing an adapter changes this count and fails the test.
        assertEquals(119, count)
    }
}
