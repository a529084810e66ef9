/*
 * Three placeholder states: no internet, no data, or none shown.
 */
package com.velsazo.mijnstucommapp.models.enums;

public enum PlaceholderType {
    NO_INTERNET,
    NO_DATA,
    DONT_SHOW
}
