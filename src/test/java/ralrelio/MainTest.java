/*
 * Tests run the program through Vyberac, which answers its file chooser. One test runs it in this
 * JVM on a temporary command file, capturing standard output to check both the parsed command list
 * and the printed trace. The other starts a child JVM whose chooser is cancelled, then checks the
 * exit status and message.
 */
package ralrelio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MainTest {

    @TempDir
    Path priecinok;

    /** Cita prikazy podla pravidiel parsera: biele znaky, velkost pismen, neuzavrety posledny prikaz. */
    @Test
    void citaPrikazyDoPlatna() throws Exception {
        Path subor = priecinok.resolve("prikazy.txt");
        // Mixes spaces inside words and digits, upper case, a tab, CRLF and an unclosed last
        // command; the expected list keeps only the four closed commands.
        Files.writeString(subor, "FOR WARD ( 2 0 )\nleft(90)\n\tPen(0) right(180)\r\nforward(5");
        PrintStream povodny = System.out;
        ByteArrayOutputStream vystup = new ByteArrayOutputStream();
        System.setOut(new PrintStream(vystup, true));
        Platno platno;
        try {
            platno = Vyberac.spusti(subor.toFile());
        } finally {
            // Restoring in finally keeps later output out of the buffer even if spusti throws.
            System.setOut(povodny);
        }
        SwingUtilities.getWindowAncestor(platno).dispose();
        assertEquals(List.of("forward", "20", "left", "90", "pen", "0", "right", "180"), platno.prikazy);
        String text = vystup.toString();
        assertTrue(text.contains("YES forward\nVALUE: 20\nYES left\nYES pen\nYES right\nYES forward\n"), text);
    }

    /** Cancel vo vybere suboru vypise spravu a ukonci program so statusom 1. */
    @Test
    void zrusenieKonciStatusom1() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // A child JVM is used because cancelling ends that process with status 1; it reuses this
        // class path so Vyberac and Main load.
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "ralrelio.Vyberac")
                .redirectErrorStream(true).start();
        // The bounded wait makes a chooser that never appears fail the test instead of hanging it.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        String text = new String(p.getInputStream().readAllBytes());
        assertEquals(1, p.exitValue(), text);
        assertTrue(text.contains("Open command cancelled by user."), text);
    }
}
