package ara.slo.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The Slovak-Arabic dictionary in a terminal. It keeps the rows that OtherRecords.check() hands
 * to loadrecords, and its main method looks up each Slovak headword typed on standard input.
 */
public class Menu {

    /**
     * Rows by headword, each row an Arabic form and its transliteration, kept in the order they
     * were loaded. Headwords are compared as exact strings.
     */
    private static final Map<String, LinkedHashSet<List<String>>> RECORDS = new HashMap<>();

    /**
     * Keeps one row under its headword, after the rows already loaded for it. A row equal to one
     * already kept for that headword is not added again, so a second run of OtherRecords.check()
     * leaves every lookup as it was.
     */
    static void loadrecords(String headword, String arabic, String transliteration) {
        RECORDS.computeIfAbsent(headword, key -> new LinkedHashSet<>())
                .add(List.of(arabic, transliteration));
    }

    /**
     * Returns every row of one headword in the order loaded, each as a list of the Arabic form
     * and the transliteration; an empty list when the headword is not in the dictionary.
     */
    static List<List<String>> lookup(String headword) {
        return new ArrayList<>(RECORDS.getOrDefault(headword, new LinkedHashSet<>()));
    }

    /**
     * Loads the dictionary, then reads standard input as UTF-8 line by line, each trimmed line a
     * headword, and prints its rows or a not-found line. An empty line looks nothing up; end of
     * input ends the program.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.print("Slovak word: ");
            out.flush();
            String line = in.readLine();
            if (line == null) {
                break;
            }
            String word = line.trim();
            if (word.isEmpty()) {
                continue;
            }
            List<List<String>> rows = lookup(word);
            if (rows.isEmpty()) {
                out.println("Not found: " + word);
            }
            for (List<String> row : rows) {
                out.println(row.get(0) + " - " + row.get(1));
            }
        }
        out.println();
    }
}
