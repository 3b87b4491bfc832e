package ralrelio;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

/*
 * spoluzodpovedna za panel, kde sa vykresluju riadky
 */
public class Platno extends JPanel {
    
    /**
     * Even indexes hold a command name and the next index holds its value as text.
     */
    public ArrayList<String> prikazy = new ArrayList<String>();
    public boolean kreslit=false;
    public int x,y=350;
    public int actx;
    /**
     * Drawing starts at (0, 350) facing "J".
     */
    public int acty=350;
    public String smer="J";
    /**
     * size only switches drawing on or off: above 0 draws a line, 0 or less moves without one. It
     * never sets the line width.
     */
    public int size=1;
    @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 700, 700);
            g.setColor(Color.black);
            x=actx=0; y=acty=350; smer="J"; size=1; //kazde kreslenie zacina od zaciatku
            System.out.println(smer);
            // Until DoIt sets kreslit, only the white background is painted.
            if(kreslit)
            {
                for(int i = 0; i<prikazy.size(); i=i+2){
                    System.out.println(prikazy.get(i));
                    if(prikazy.get(i).equalsIgnoreCase(Main.FORWARD)) //ak je forward tak kreslime -> prerobime na kod manipulujuci s polohou x-ovou a y-ovou
                    {
                        if (smer.equalsIgnoreCase("S")) //ak je smerom na sever (S for SEVER)
                        {
                            // In Graphics y grows downward, so "S" moves up on screen (y decreases)
                            // and "J" moves down. The value must be integer text or parseInt throws
                            // NumberFormatException.
                            y-=Integer.parseInt(prikazy.get(i+1));
                        }
                        else if (smer.equalsIgnoreCase("J")) //ak je smerom na juh (J for JUH)
                        {
                            y+=Integer.parseInt(prikazy.get(i+1));
                        }
                        else if (smer.equalsIgnoreCase("V")) //ak je smerom na vychod (V for VYCHOD)
                        {
                            x+=Integer.parseInt(prikazy.get(i+1));
                        }
                        else if (smer.equalsIgnoreCase("Z")) //ak je smerom na zapad (Z for ZAPAD)
                        {
                            x-=Integer.parseInt(prikazy.get(i+1));
                        }
                        if (size>0){
                            g.drawLine(actx, acty, x, y); //std Graphics line
                        }
                        // The end point becomes the start of the next line.
                        actx=x;
                        acty=y; //novy start aby mohol navazat dalsi prikaz
                    }
                    else if(prikazy.get(i).equalsIgnoreCase(Main.LEFT)) //ak je pohyb lavo tak zmenime len smer
                    {
                        // LEFT always turns one quarter turn; its value is never read.
                        if (smer.equalsIgnoreCase("S")) //ak je smerom na sever (S for SEVER)
                        {
                            smer="Z"; //obratime sa dolava
                        }
                        else if (smer.equalsIgnoreCase("J")) //ak je smerom na juh (J for JUH)
                        {
                            smer="V"; //toto znamena vychod
                        }
                        else if (smer.equalsIgnoreCase("V")) //ak je smerom na vychod (V for VYCHOD)
                        {
                           smer="S"; //ak je vychod a ide vlavo znamena to smer nahor
                        }
                        else if (smer.equalsIgnoreCase("Z")) //ak je smerom na zapad (Z for ZAPAD)
                        {
                            smer="J"; //ak je zapad
                        }
                    }
                    else if(prikazy.get(i).equalsIgnoreCase(Main.RIGHT)) //ak je pohyb doprava tak zmenime len smer
                    {
                        // Integer division sets the number of quarter turns: 180 gives 2, 270
                        // gives 3, anything below 90 gives none.
                        for(int j=0;j<(Integer.parseInt(prikazy.get(i+1))/90);j++)
                        {
                            this.turnRight(); //zmeni smer o 90 stupnov
                        }
                    }
                    else if(prikazy.get(i).equalsIgnoreCase(Main.PEN)) //ak je to zmena hrubky
                    {
                        size=Integer.parseInt(prikazy.get(i+1));
                    }
                }
                
            }
        }

    /**
     * Turns clockwise S to V to J to Z to S; any other heading is left unchanged.
     */
    public void turnRight() {
        if (smer.equalsIgnoreCase("S")) //ak je smerom na sever (S for SEVER)
        {
            smer="V"; //obratime sa doprava
        }
        else if (smer.equalsIgnoreCase("J")) //ak je smerom na juh (J for JUH)
        {
            smer="Z";
        }
        else if (smer.equalsIgnoreCase("V")) //ak je smerom na vychod (V for VYCHOD)
        {
           smer="J"; //ak je vychod a ide vpravo znamena to smer nadol
        }
        else if (smer.equalsIgnoreCase("Z")) //ak je smerom na zapad (Z for ZAPAD)
        {
            smer="S"; //ak je zapad
        }
    }

    /**
     * Enables drawing of the command list and requests a repaint.
     */
    public void DoIt() {
       kreslit=true; //prikaz ktory sa da nastavit z main-u
       this.repaint(); //prekresli sa
    }
}
