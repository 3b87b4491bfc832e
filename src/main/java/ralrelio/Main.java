package ralrelio;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * class nacita zo suboru prikazy a vypise ich
 */
public class Main {
    
    /**
     * filename stays empty until a file is chosen; on cancel the program exits before it is read.
     */
    public String filename="";
    /**
     * Platno compares stored command names against these constants, so each command is stored as
     * this exact text followed by its value.
     */
    public static final String FORWARD="forward";
    public static final String PEN="pen";
    public static final String RIGHT="right";
    public static final String LEFT="left";
    public static void main(String[] args) {
        new Main();
    }
    
    /**
     * Shows a file chooser, parses the chosen file into name and value pairs for Platno, then
     * shows the drawing window.
     */
    public Main()
    {   
        int returnVal;
        JFileChooser fc = new JFileChooser(); //nastavenia na otvaranie suboru
        returnVal = fc.showOpenDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION) { //ak nieco stlacil a vybral nieco ten ifko prejde, ak nie vypise ze CANCEL
            File file = fc.getSelectedFile();
            filename=file.getPath();
            System.out.println("Opening: " + filename + ".");
        } else {
            System.out.println("Open command cancelled by user.");
            // Exits with status 1 so the parser never runs without a chosen file.
            System.exit(1);
        }
        Platno platno=new Platno();
        File f = new File(filename);

        BufferedReader br = null;
        try
        {
            br=new BufferedReader(new FileReader(f));
            int c = 0; 
            StringBuffer cmd = new StringBuffer(); //kvoli bufferu na scan
            // read returns -1 at the end of the stream, which ends the loop.
            while((c=br.read())>0){ //cita po jednom znaku, biele znaky preskakuje
                // Whitespace is dropped here, so a keyword split by spaces or line breaks, such as
                // "for ward", still matches.
                if(c!='\n' && c!='\r' && c!=' ' && c!='\t' && c!=0xffff)
                {   
                    cmd.append((char)c); //ak narazi na nejaky text
                    // The buffer is compared after every appended character, so a keyword matches
                    // as soon as its last letter arrives, in any letter case.
                    if(cmd.toString().equalsIgnoreCase(FORWARD)) //ak je prikaz forward
                    {
                        System.out.println("YES forward");
                        StringBuffer value = new StringBuffer(); //pre value
                        //nastavi bool na false aby mohol scanovat
                        boolean gotValue = false;
                        // Everything up to the next ')' becomes the value, with whitespace and '('
                        // skipped, so "forward ( 1 0 )" yields "10". If the stream ends first,
                        // nothing is stored for this command.
                        while((c=br.read())>0) //ak je hodnota
                        {
                            if (c=='\n' || c=='\r' || c==' ' || c=='\t' || c=='(' || c==0xffff) continue;
                            if (c==')') gotValue=true; //ak narazil na ) tak sa ma vratit naspat a ukoncit scan value
                            else value.append((char)c);
                            if (gotValue) {
                                System.out.println("VALUE: "+value);
                                // Name and value are always added together, which keeps the list
                                // in pairs that Platno walks two at a time.
                                platno.prikazy.add(FORWARD);
                                platno.prikazy.add(value.toString());
                                break;                                
                            } else continue;
                        }
                        // Cleared after the value so the next keyword starts from an empty buffer.
                        cmd.setLength(0);
                    }
                    else if (cmd.toString().equalsIgnoreCase(PEN))
                    {
                        System.out.println("YES pen");
                        StringBuffer value = new StringBuffer(); //pre value
                        //nastavi bool na false aby mohol scanovat
                        boolean gotValue = false;
                        while((c=br.read())>0) //ak je hodnota
                        {
                            if (c=='\n' || c=='\r' || c==' ' || c=='\t' || c=='(' || c==0xffff) continue;
                            if (c==')') gotValue=true; //ak narazil na ) tak sa ma vratit naspat a ukoncit scan value
                            else value.append((char)c);
                            if (gotValue) {
                                platno.prikazy.add(PEN);
                                platno.prikazy.add(value.toString());
                                break;                                
                            } else continue;
                        }
                        cmd.setLength(0);
                    }
                    else if (cmd.toString().equalsIgnoreCase(LEFT)) {
                        System.out.println("YES left");
                        StringBuffer value = new StringBuffer(); //pre value
                        //nastavi bool na false aby mohol scanovat
                        boolean gotValue = false;
                        while((c=br.read())>0) //ak je hodnota
                        {
                            if (c=='\n' || c=='\r' || c==' ' || c=='\t' || c=='(' || c==0xffff) continue;
                            if (c==')') gotValue=true; //ak narazil na ) tak sa ma vratit naspat a ukoncit scan value
                            else value.append((char)c);
                            if (gotValue) {
                                platno.prikazy.add(LEFT);
                                platno.prikazy.add(value.toString());
                                break;                                
                            } else continue;
                        }
                        cmd.setLength(0);
                    }
                    else if (cmd.toString().equalsIgnoreCase(RIGHT)) {
                        System.out.println("YES right");
                        StringBuffer value = new StringBuffer(); //pre value
                        //nastavi bool na false aby mohol scanovat
                        boolean gotValue = false;
                        while((c=br.read())>0) //ak je hodnota
                        {
                            if (c=='\n' || c=='\r' || c==' ' || c=='\t' || c=='(' || c==0xffff) continue;
                            if (c==')') gotValue=true; //ak narazil na ) tak sa ma vratit naspat a ukoncit scan value
                            else value.append((char)c);
                            if (gotValue) {
                                platno.prikazy.add(RIGHT);
                                platno.prikazy.add(value.toString());
                                break;                                
                            } else continue;
                        }
                        cmd.setLength(0);
                    }
                }
            }
            
        } catch (IOException ex) {
            // A read failure is only logged; commands parsed before it stay in the list and are
            // still drawn.
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        } finally 
        {
            try {
                if (br != null) {
                    br.close(); //pri kazdom pripade skonci streamom
                }
            } catch (IOException ex) {
                Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // DoIt only requests a repaint; the drawing appears once the frame is shown.
        platno.DoIt();
        JFrame okno = new JFrame("Okynko");
        okno.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        okno.add(platno);
        okno.setPreferredSize(new Dimension(700, 700));
        okno.pack();
        okno.setVisible(true);
    }
}
