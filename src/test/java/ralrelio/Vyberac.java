package ralrelio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Testovy pomocnik: z ineho vlakna odpovie skutocnemu JFileChooser-u, ktory otvara Main.
 */
public class Vyberac {

    /**
     * Spusti program so zrusenym vyberom suboru; test zrusenia ho pusta v detskom JVM.
     */
    public static void main(String[] args) {
        odpovedz(null);
        Main.main(args);
    }

    /**
     * Spusti program nad suborom a vrati Platno z okna "Okynko"; okno zatvara test.
     */
    public static Platno spusti(File subor) {
        odpovedz(subor);
        new Main();
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f.getTitle().equals("Okynko")) {
                return (Platno) ((JFrame) f).getContentPane().getComponent(0);
            }
        }
        return null;
    }

    /**
     * Pocka na zobrazeny JFileChooser a vyberie v nom subor, alebo pri null stlaci Cancel.
     */
    static void odpovedz(File subor) {
        Thread t = new Thread(() -> {
            try {
                while (true) {
                    for (Window w : Window.getWindows()) {
                        JFileChooser fc = w.isShowing() ? najdi(w) : null;
                        if (fc != null) {
                            SwingUtilities.invokeLater(() -> {
                                if (subor == null) {
                                    fc.cancelSelection();
                                } else {
                                    fc.setSelectedFile(subor);
                                    fc.approveSelection();
                                }
                            });
                            return;
                        }
                    }
                    Thread.sleep(50);
                }
            } catch (InterruptedException ex) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static JFileChooser najdi(Component c) {
        if (c instanceof JFileChooser) {
            return (JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component d : ((Container) c).getComponents()) {
                JFileChooser fc = najdi(d);
                if (fc != null) {
                    return fc;
                }
            }
        }
        return null;
    }
}
