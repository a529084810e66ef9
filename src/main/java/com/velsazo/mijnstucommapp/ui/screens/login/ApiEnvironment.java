/*
 * Lists the API environments, each with a display value. getAllValues builds a new list of those
 * values through the Companion, in declaration order: TEST, ACCEPTANCE, then PRODUCTION.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import java.util.ArrayList;
import java.util.List;

public enum ApiEnvironment {
    TEST ("test"),
    ACCEPTANCE ("acceptatie"),
    PRODUCTION ("productie");

    public static final Companion Companion = new Companion();

    private final String value;

    ApiEnvironment(String value) {
        this.value = value;
    }

    public static List<String> getAllValues() {
        return Companion.getAllValues();
    }

    public static final class Companion {
        private Companion() {}

        public List<String> getAllValues() {
            List<String> list = new ArrayList<>();
            for (ApiEnvironment apiEnvironment : ApiEnvironment.values()) {
                list.add(apiEnvironment.value);
            }
            return list;
        }
    }

}
