package ara.slo.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

/**
 * Tests the dictionary's two jobs, loading the rows of OtherRecords and looking words up through
 * Menu.main, and the rules that loading rests on.
 */
public class MenuTest {

    @Test
    public void loadingKeepsEveryRowOfAHeadwordInOrder() {
        OtherRecords.check();
        // A second run, as when the tests and the start both load, must show no row twice.
        OtherRecords.check();
        assertEquals(List.of(
                List.of("\u0625\u0630", "adh"),
                List.of("\u0623\u0634\u0628\u0647", "ashbh"),
                List.of("\u0643\u0645", "km"),
                List.of("\u0643\u064a\u0651\u0641", "kíf"),
                List.of("\u0644\u0623\u0646", "lan")), Menu.lookup("ako"));
        // "štát" differs only by a háček: its row is not among these.
        assertEquals(List.of(
                List.of("\u0627\u0644\u0645\u0646\u0637\u0642\u0629", "almintqe"),
                List.of("\u062f\u0648\u0644\u0629", "dule")), Menu.lookup("stát"));
        // "ísť" is spelt with the Slovak acute i, as a user types it.
        assertEquals(List.of(List.of("\u0625\u0630\u0647\u0628", "adhhb")), Menu.lookup("ísť"));
        assertEquals(List.of(), Menu.lookup("xyz"));
    }

    @Test
    public void rowsAreNotMergedAndHeadwordsAreComparedWhole() {
        OtherRecords.check();
        // Same headword and transliteration, different Arabic forms: both rows stay.
        assertEquals(List.of(
                List.of("\u0623\u0642\u0644", "aql"),
                List.of("\u0623\u0642\u0644\u0651", "aql")), Menu.lookup("menej"));
        assertEquals(List.of(List.of("\u0627\u0644\u0623\u0645\u0629", "alame")),
                Menu.lookup("štát"));
        assertEquals(List.of(List.of("\u062d\u062a\u0651\u0649", "ht\u0303y")),
                Menu.lookup("ani"));
        assertEquals(List.of(List.of("\u0644\u0627 \u0634\u064a\u0621", "la shí'")),
                Menu.lookup("ani trochu"));
    }

    @Test
    public void mainPrintsTheRowsOfEachTypedWord() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(
                    " stát \n\n  \nxyz\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String prompt = "Slovak word: ";
        assertEquals(prompt + "\u0627\u0644\u0645\u0646\u0637\u0642\u0629 - almintqe\n"
                + "\u062f\u0648\u0644\u0629 - dule\n"
                + prompt + prompt + prompt + "Not found: xyz\n"
                + prompt + "\n", printed.toString(StandardCharsets.UTF_8).replace("\r\n", "\n"));
    }
}
