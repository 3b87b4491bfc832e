package ralrelio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PlatnoTest {

    private static final int CIERNA = Color.BLACK.getRGB();
    private static final int BIELA = Color.WHITE.getRGB();

    @TempDir
    Path priecinok;

    /** Nakresli prikazy do obrazka 700x700 tak, ako ich kresli okno. */
    private static BufferedImage nakresli(Platno platno) throws Exception {
        BufferedImage obraz = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> platno.paintComponent(obraz.createGraphics()));
        return obraz;
    }

    private static Platno platno(String... prikazy) {
        Platno platno = new Platno();
        platno.prikazy.addAll(List.of(prikazy));
        platno.DoIt();
        return platno;
    }

    /** Subor otvoreny v programe sa nakresli na obrazovku a kazde prekreslenie da ten isty obraz. */
    @Test
    void kresliSuborZProgramu() throws Exception {
        Path subor = priecinok.resolve("obrazok.txt");
        Files.writeString(subor, "forward(100) left(90) forward(100) left(90) forward(50)\n"
                + "pen(0) forward(50) pen(1) right(180) forward(20)\n");
        Platno platno = Vyberac.spusti(subor.toFile());
        BufferedImage prvy = nakresli(platno);
        BufferedImage druhy = nakresli(platno);
        SwingUtilities.getWindowAncestor(platno).dispose();
        assertEquals(CIERNA, prvy.getRGB(0, 400));   // dole z (0,350) na (0,450)
        assertEquals(CIERNA, prvy.getRGB(50, 450));  // doprava na (100,450)
        assertEquals(CIERNA, prvy.getRGB(100, 420)); // hore na (100,400)
        assertEquals(BIELA, prvy.getRGB(100, 380));  // pen(0): bez ciary na (100,350)
        assertEquals(CIERNA, prvy.getRGB(100, 360)); // dole na (100,370)
        assertEquals(BIELA, prvy.getRGB(0, 300));
        assertArrayEquals(prvy.getRGB(0, 0, 700, 700, null, 0, 700), druhy.getRGB(0, 0, 700, 700, null, 0, 700));
    }

    /** forward ide po kazdom smere a left otoci o stvrt otacky J, V, S, Z a znova J. */
    @Test
    void forwardALeftVKazdomSmere() throws Exception {
        Platno platno = platno("forward", "50", "left", "0", "forward", "50", "left", "90",
                "forward", "100", "left", "180", "forward", "20", "left", "90", "forward", "10");
        BufferedImage obraz = nakresli(platno);
        assertEquals(CIERNA, obraz.getRGB(0, 375));  // J dole
        assertEquals(CIERNA, obraz.getRGB(25, 400)); // V doprava
        assertEquals(CIERNA, obraz.getRGB(50, 350)); // S hore
        assertEquals(CIERNA, obraz.getRGB(40, 300)); // Z dolava
        assertEquals(CIERNA, obraz.getRGB(30, 305)); // znova J
        assertEquals(BIELA, obraz.getRGB(0, 325));
        assertEquals(List.of(30, 310, "J"), List.of(platno.x, platno.y, platno.smer));
    }

    /** right otoci o hodnota/90 stvrt otacok (pod 90 ziadnu) a pen(0) posuva bez ciary. */
    @Test
    void rightAPen() throws Exception {
        Platno platno = platno("left", "90", "forward", "100", "right", "270", "forward", "50",
                "right", "45", "forward", "10", "pen", "0", "right", "180", "forward", "100");
        BufferedImage obraz = nakresli(platno);
        assertEquals(CIERNA, obraz.getRGB(50, 350));  // V doprava
        assertEquals(CIERNA, obraz.getRGB(100, 320)); // right(270): z V na S
        assertEquals(CIERNA, obraz.getRGB(100, 295)); // right(45): stale S
        assertEquals(BIELA, obraz.getRGB(100, 370));  // pen(0): bez ciary
        assertEquals(List.of(100, 390, "J"), List.of(platno.x, platno.y, platno.smer));
    }
}
