/*
 * Holds the details of one aircraft as parsed from JSON by Gson, with each field bound to a JSON
 * key through @SerializedName; the key string, not the field name, decides the match. Every field
 * is a boxed or reference type with no default, so any key missing from the payload leaves its
 * field null, and callers must check for that before use. Dates, counts and ages are kept as raw
 * strings, so parsing or formatting falls to the code that reads them. Getters and setters only
 * read and write the fields, with no checks or conversion.
 */
package com.lanrorio.airport.flightsstatus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson builds instances through the implicit no-argument one
 * and then fills the fields reflectively.
 */
public class AircraftDetailModelQtr {

    @SerializedName("airplaneId")
    @Expose
    private Integer airplaneId;
    @SerializedName("airplaneIataType")
    @Expose
    private String airplaneIataType;
    @SerializedName("codeIataAirline")
    @Expose
    private String codeIataAirline;
    @SerializedName("codeIataPlaneLong")
    @Expose
    private String codeIataPlaneLong;
    @SerializedName("codeIataPlaneShort")
    @Expose
    private String codeIataPlaneShort;
    @SerializedName("codeIcaoAirline")
    @Expose
    private String codeIcaoAirline;
    @SerializedName("constructionNumber")
    @Expose
    private String constructionNumber;
    /**
     * Like the other date fields, this is stored exactly as the JSON text, with no parsing or time
     * zone handling.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * Kept as a String, so a numeric value in the JSON arrives as its text and must be parsed
     * before any arithmetic.
     */
    @SerializedName("enginesCount")
    @Expose
    private String enginesCount;
    @SerializedName("enginesType")
    @Expose
    private String enginesType;
    @SerializedName("firstFlight")
    @Expose
    private String firstFlight;
    @SerializedName("hexIcaoAirplane")
    @Expose
    private String hexIcaoAirplane;
    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    @SerializedName("modelCode")
    @Expose
    private String modelCode;
    @SerializedName("numberRegistration")
    @Expose
    private String numberRegistration;
    /**
     * The key string must match the JSON key character for character; changing its spelling to
     * match the field or getter name would stop the value from being read.
     */
    @SerializedName("numberTestRgistration")
    @Expose
    private String numberTestRgistration;
    /**
     * Kept as text, so a value such as 12.5 arrives as the string 12.5, and comparisons on it are
     * lexical unless it is parsed first.
     */
    @SerializedName("planeAge")
    @Expose
    private String planeAge;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for any number, a Boolean, a List, or a LinkedTreeMap for an object. Callers need an
     * instanceof check before casting.
     */
    @SerializedName("planeClass")
    @Expose
    private Object planeClass;
    @SerializedName("planeModel")
    @Expose
    private String planeModel;
    @SerializedName("planeOwner")
    @Expose
    private String planeOwner;
    @SerializedName("planeSeries")
    @Expose
    private String planeSeries;
    @SerializedName("planeStatus")
    @Expose
    private String planeStatus;
    @SerializedName("productionLine")
    @Expose
    private String productionLine;
    @SerializedName("registrationDate")
    @Expose
    private String registrationDate;
    @SerializedName("rolloutDate")
    @Expose
    private String rolloutDate;

    public String getAirplaneIataType() {
        return airplaneIataType;
    }

    public void setAirplaneIataType(String airplaneIataType) {
        this.airplaneIataType = airplaneIataType;
    }

    public Integer getAirplaneId() {
        return airplaneId;
    }

    public void setAirplaneId(Integer airplaneId) {
        this.airplaneId = airplaneId;
    }

    public String getCodeIataAirline() {
        return codeIataAirline;
    }

    public void setCodeIataAirline(String codeIataAirline) {
        this.codeIataAirline = codeIataAirline;
    }

    public String getCodeIataPlaneLong() {
        return codeIataPlaneLong;
    }

    public void setCodeIataPlaneLong(String codeIataPlaneLong) {
        this.codeIataPlaneLong = codeIataPlaneLong;
    }

    public String getCodeIataPlaneShort() {
        return codeIataPlaneShort;
    }

    public void setCodeIataPlaneShort(String codeIataPlaneShort) {
        this.codeIataPlaneShort = codeIataPlaneShort;
    }

    public String getCodeIcaoAirline() {
        return codeIcaoAirline;
    }

    public void setCodeIcaoAirline(String codeIcaoAirline) {
        this.codeIcaoAirline = codeIcaoAirline;
    }

    public String getConstructionNumber() {
        return constructionNumber;
    }

    public void setConstructionNumber(String constructionNumber) {
        this.constructionNumber = constructionNumber;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getEnginesCount() {
        return enginesCount;
    }

    public void setEnginesCount(String enginesCount) {
        this.enginesCount = enginesCount;
    }

    public String getEnginesType() {
        return enginesType;
    }

    public void setEnginesType(String enginesType) {
        this.enginesType = enginesType;
    }

    public String getFirstFlight() {
        return firstFlight;
    }

    public void setFirstFlight(String firstFlight) {
        this.firstFlight = firstFlight;
    }

    public String getHexIcaoAirplane() {
        return hexIcaoAirplane;
    }

    public void setHexIcaoAirplane(String hexIcaoAirplane) {
        this.hexIcaoAirplane = hexIcaoAirplane;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getNumberRegistration() {
        return numberRegistration;
    }

    public void setNumberRegistration(String numberRegistration) {
        this.numberRegistration = numberRegistration;
    }

    public String getNumberTestRgistration() {
        return numberTestRgistration;
    }

    public void setNumberTestRgistration(String numberTestRgistration) {
        this.numberTestRgistration = numberTestRgistration;
    }

    public String getPlaneAge() {
        return planeAge;
    }

    public void setPlaneAge(String planeAge) {
        this.planeAge = planeAge;
    }

    /**
     * Returns the raw deserialized object with no conversion; see the field for the types it can
     * hold.
     */
    public Object getPlaneClass() {
        return planeClass;
    }

    public void setPlaneClass(Object planeClass) {
        this.planeClass = planeClass;
    }

    public String getPlaneModel() {
        return planeModel;
    }

    public void setPlaneModel(String planeModel) {
        this.planeModel = planeModel;
    }

    public String getPlaneOwner() {
        return planeOwner;
    }

    public void setPlaneOwner(String planeOwner) {
        this.planeOwner = planeOwner;
    }

    public String getPlaneSeries() {
        return planeSeries;
    }

    public void setPlaneSeries(String planeSeries) {
        this.planeSeries = planeSeries;
    }

    public String getPlaneStatus() {
        return planeStatus;
    }

    public void setPlaneStatus(String planeStatus) {
        this.planeStatus = planeStatus;
    }

    public String getProductionLine() {
        return productionLine;
    }

    public void setProductionLine(String productionLine) {
        this.productionLine = productionLine;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getRolloutDate() {
        return rolloutDate;
    }

    public void setRolloutDate(String rolloutDate) {
        this.rolloutDate = rolloutDate;
    }
}
