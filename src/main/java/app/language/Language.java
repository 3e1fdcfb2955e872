/*
 * Enumerates languages; each constant keeps its given code strings as a fixed-size list.
 */
package app.language;

import java.util.Arrays;
import java.util.List;

public enum Language {
    BENGALI("beng", "bng2");

    private final List<String> codes;

    Language(String... codes) {
        this.codes = Arrays.asList(codes);
    }


}
