/*
 * A course test result that Gson fills from JSON, with value equality over every field and
 * ordering by its mutation date. compareTo calls getEpoch on both sides, and getEpoch parses
 * mutationDate through DateTimeUtil each time; a missing date, or one the parser returns null for,
 * counts as 0. equals and hashCode cover the same fields, comparing and hashing lecturers by array
 * content. Every field has a setter, so any change alters equality, hash and, through
 * mutationDate, sort position.
 */
package com.velsazo.mijnstucommapp.models.results;

import java.io.Serializable;
import java.util.Arrays;

import org.joda.time.base.BaseDateTime;

import app.util.DateTimeUtil;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Results sort by mutationDate.
 */
public final class Result implements Serializable, Comparable<Result> {

    @SerializedName(
            value = "code"
    )
    private String courseCode;

    private String longName;

    private String shortName;

    private String type;

    private String test;

    @SerializedName(
            value = "european_credits"
    )
    private Double points;

    private String status;

    private Double weight;

    private String testDate;

    private String mutationDate;

    private String period;

    private String year;

    private String mark;

    @SerializedName(
            value = "sufficient"
    )
    private Boolean isSufficient;

    private Float mean;

    private Integer totalParticipants;

    private String attempt;

    private String[] lecturers;

    private String testMoment;

    /**
     * Returns the mutation date, parsed as UTC, as milliseconds since the epoch, or 0 when the
     * date is null or cannot be parsed; e.g. a result without mutationDate sorts as if dated at
     * epoch 0.
     */
    private final long getEpoch() {
        String mutationDate = this.mutationDate;
        long epoch = 0L;
        if (this.mutationDate != null) {
            BaseDateTime dateTime = DateTimeUtil.parseStringToUtcDateTime(mutationDate);
            if (dateTime != null) {
                epoch = dateTime.getMillis();
            }
        }

        return epoch;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, before any field is compared.
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(Result.class, other.getClass())) {
            Result result = (Result)other;
            // Compares every field with null-safe equals; boxed Doubles use Double.equals, so 0.0
            // and -0.0 differ while two NaNs match, and lecturers compare element by element, so
            // two distinct arrays holding the same names still match.
            return Intrinsics.areEqual((Object) this.points, (Object) result.points) && Intrinsics.areEqual((Object) this.weight, (Object) result.weight) && Intrinsics.areEqual(this.isSufficient, result.isSufficient) && Intrinsics.areEqual((Object) this.mean, (Object) result.mean) && Intrinsics.areEqual(this.totalParticipants, result.totalParticipants) && Intrinsics.areEqual(this.courseCode, result.courseCode) && Intrinsics.areEqual(this.longName, result.longName) && Intrinsics.areEqual(this.shortName, result.shortName) && Intrinsics.areEqual(this.type, result.type) && Intrinsics.areEqual(this.test, result.test) && Intrinsics.areEqual(this.status, result.status) && Intrinsics.areEqual(this.testDate, result.testDate) && Intrinsics.areEqual(this.mutationDate, result.mutationDate) && Intrinsics.areEqual(this.period, result.period) && Intrinsics.areEqual(this.year, result.year) && Intrinsics.areEqual(this.mark, result.mark) && Arrays.equals(this.lecturers, result.lecturers) && Intrinsics.areEqual(this.attempt, result.attempt) && Intrinsics.areEqual(this.testMoment, result.testMoment);
        } else {
            return false;
        }
    }

    /**
     * Setters change this hash, so a Result used as a hash set entry or map key must not be
     * changed while stored there.
     */
    @Override
    public int hashCode() {
        // Lecturers are hashed by content, as equals compares them.
        return (Arrays.hashCode(new Object[]{this.courseCode, this.longName, this.shortName, this.type, this.test, this.points, this.status, this.weight, this.testDate, this.mutationDate, this.period, this.year, this.mark, this.isSufficient, this.mean, this.totalParticipants, this.attempt, this.testMoment}) * 31) + Arrays.hashCode(this.lecturers);
    }

    /**
     * Orders only by mutation time, so a result of 0 does not imply equals; e.g. two results with
     * different marks but the same mutation date compare as 0.
     */
    @Override
    public int compareTo(Result other) {
        // Throws when other is null, before any date is parsed.
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(this.getEpoch(), other.getEpoch());
    }

    public final String getCourseCode() {
        return this.courseCode;
    }

    public final String getLongName() {
        return this.longName;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTest() {
        return this.test;
    }

    public final Double getPoints() {
        return this.points;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final String getTestDate() {
        return this.testDate;
    }

    public final String getMutationDate() {
        return this.mutationDate;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getYear() {
        return this.year;
    }

    public final String getMark() {
        return this.mark;
    }

    /**
     * Returns a boxed flag that can be null, so callers must check it before unboxing.
     */
    public final Boolean isSufficient() {
        return this.isSufficient;
    }

    public final Float getMean() {
        return this.mean;
    }

    public final Integer getTotalParticipants() {
        return this.totalParticipants;
    }

    public final String getAttempt() {
        return this.attempt;
    }

    /**
     * Returns the array itself, so changes made by a caller alter this result's equality and hash.
     */
    public final String[] getLecturers() {
        return this.lecturers;
    }

    public final String getTestMoment() {
        return this.testMoment;
    }

    public final void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public final void setLongName(String longName) {
        this.longName = longName;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setTest(String test) {
        this.test = test;
    }

    public final void setPoints(Double points) {
        this.points = points;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setWeight(Double weight) {
        this.weight = weight;
    }

    public final void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    /**
     * Changing this string moves the result in any later sort, because compareTo parses it again
     * on every call.
     */
    public final void setMutationDate(String mutationDate) {
        this.mutationDate = mutationDate;
    }

    public final void setPeriod(String period) {
        this.period = period;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void setMark(String mark) {
        this.mark = mark;
    }

    public final void setSufficient(Boolean isSufficient) {
        this.isSufficient = isSufficient;
    }

    public final void setMean(Float mean) {
        this.mean = mean;
    }

    public final void setTotalParticipants(Integer totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public final void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public final void setTestMoment(String testMoment) {
        this.testMoment = testMoment;
    }
}
