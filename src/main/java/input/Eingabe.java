package input;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;

/**
 * Klasse mit statischen Methoden zum Einlesen von Daten oder Texten von der
 * Standardeingabe. Die Methoden schliessen die Ausnahmebehandlung während der
 * Eingabe ein und geben das eingegebene Wort in nativem Format zurück.
 * 
 */
public class Eingabe
{
    /**
     * Shared by every method except getChar, so each call overwrites the previous input.
     */
    private static String sEingabe = new String();   //Hilfsobjekt zum String-Einlesen
    /**
     * One reader wraps System.in for all methods. Characters it has buffered ahead are lost to any
     * other reader of System.in, so the rest of the program should read through this class.
     */
    private static BufferedReader br = new BufferedReader(
            new InputStreamReader(System.in));   //Einlesen von System.in

    /**
     * Methode holt String von der Standardeingabe ab und gibt diesen zurueck.
     * 
     * @return String - eingelesener Text, nur Zeilentrennsymbole abgeschnitten
     */
    public static String getString()
    {
        // A null prompt means nothing is printed before reading.
        return getString(null);
    }

    /**
     * Methode holt String von der Standardeingabe ab und gibt diesen zurueck.
     * Nach Eingabeaufforderung wird die Eingabe erwartet.
     * 
     * @param sText - Eingabeaufforderung
     * @return String - eingelesener Text, nur Zeilentrennsymbole abgeschnitten,
     *         bei Leereingabe <code>null</code>
     */
    public static String getString(String sText)
    {
        boolean bOk = false;
        // The loop ends only after a read that succeeded and, for the number methods, parsed.
        // Every failure repeats the prompt, except that the number methods and getChar throw
        // NoSuchElementException at the end of the stream.
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.print(sText);
                sEingabe = br.readLine();
                bOk = true;
            }
            catch (IOException ioe)
            {
                System.out.println("Eingabefehler! Bitte wiederholen.");
            }
        }
        // An empty line and the end of the stream both give null, so callers cannot tell them
        // apart.
        if (sEingabe == null || sEingabe.length() == 0)
            return null;
        else
            return sEingabe;
    }

    /**
     * Methode holt int ab und gibt diesen zurueck.
     * 
     * @return int - eingelesenes Wort in int-Form
     */
    public static int getInt()
    {
        return getInt(null);
    }

    /**
     * Methode holt int ab und gibt diesen zurueck, wobei Eingabeaufforderung
     * angezeigt wird.
     * 
     * @param sText - Eingabeaufforderung
     * @return int - eingelesenes Wort in int-Form
     */
    public static int getInt(String sText)
    {
        int iZahl = 0;
        boolean bOk = false;
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.print(sText);
                sEingabe = br.readLine();
                // Surrounding spaces are rejected ("42 " fails), and values outside the int range,
                // such as "2147483648", fail too. The failure is caught below and the prompt is
                // repeated.
                iZahl = Integer.parseInt(sEingabe);
                bOk = true;
            }
            catch (Exception exc)
            {
                if (sEingabe == null)
                    throw new NoSuchElementException("Ende der Eingabe");
                System.out.println("Eingabefehler! Bitte wiederholen!");
            }
        }
        return iZahl;
    }

    /**
     * Methode holt char ab und gibt diesen zurueck.
     * 
     * @return char - eingelesenes Wort in nativ char-Form
     */
    public static char getChar()
    {
        return getChar(null);
    }

    /**
     * Methode holt char ab und gibt diesen zurueck, wobei Eingabeaufforderung
     * angezeigt wird.
     * 
     * @param sText - Eingabeaufforderung
     * @return char - eingelesenes Wort in char-Form
     */
    public static char getChar(String sText)
    {
        // This local shadows the field, so getChar leaves the shared field unchanged.
        String sEingabe = null;
        char cZeichen = '\0';
        boolean bOk = false;
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.print(sText);
                sEingabe = br.readLine();
                // Exactly one character is accepted, including a single space. An empty line or a
                // longer one prints a message and asks again.
                if (sEingabe.length() == 1)
                {
                    cZeichen = sEingabe.charAt(0);
                    bOk = true;
                }
                else
                    System.out.println(
                            "Eingabefehler: kein einzelnes Zeichen!");
            }
            catch (Exception ex)
            {
                if (sEingabe == null)
                    throw new NoSuchElementException("Ende der Eingabe");
                System.out.println("Eingabefehler.Bitte wiederholen!");
            }
        }
        return cZeichen;
    }

    /**
     * Methode holt long ab und gibt diesen zurueck.
     * 
     * @return long - eingelesenes Wort in nativ long-Form
     */
    public static long getLong()
    {
        return getLong(null);
    }

    /**
     * Methode holt long ab und gibt diesen zurueck, wobei Eingabeaufforderung
     * angezeigt wird.
     * 
     * @param sText - Eingabeaufforderung
     * @return long - eingelesenes Wort in long-Form
     */
    public static long getLong(String sText)
    {
        long lZahl = 0L;
        boolean bOk = false;
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.print(sText);
                sEingabe = br.readLine();
                // Accepts only the long range; an "L" suffix is rejected.
                lZahl = Long.parseLong(sEingabe);
                bOk = true;
            }
            catch (Exception ex)
            {
                if (sEingabe == null)
                    throw new NoSuchElementException("Ende der Eingabe");
                System.out.println("Eingabefehler! Bitte wiederholen.");
            }
        }
        return lZahl;
    }

    /**
     * Methode holt float ab und gibt diesen zurueck.
     * 
     * @return float - eingelesenes Wort in nativ float-Form
     */
    public static float getFloat()
    {
        return getFloat(null);
    }

    /**
     * Methode holt float ab und gibt diesen zurueck, wobei Eingabeaufforderung
     * angezeigt wird.
     * 
     * @param sText - Eingabeaufforderung
     * @return float - eingelesenes Wort in float-Form
     */
    public static float getFloat(String sText)
    {
        float fZahl = 0;
        boolean bOk = false;
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.print(sText);
                sEingabe = br.readLine();
                // Float.parseFloat trims whitespace and accepts forms like "1e3", "NaN" or
                // "Infinity". It requires a dot as the decimal separator, so "3,5" is rejected.
                fZahl = Float.parseFloat(sEingabe);
                bOk = true;
            }
            catch (Exception ex)
            {
                if (sEingabe == null)
                    throw new NoSuchElementException("Ende der Eingabe");
                System.out.println("Eingabefehler! Bitte Wiederholen. ");
            }
        }
        return fZahl;
    }

    /**
     * Methode holt double ab und gibt diesen zurueck.
     * 
     * @return double - eingelesenes Wort in nativ double-Form
     */
    static public double getDouble()
    {
        return getDouble(null);
    }

    /**
     * Methode holt double ab und gibt diesen zurueck, wobei Eingabeaufforderung
     * angezeigt wird.
     * 
     * @param sText - Eingabeaufforderung
     * @return double - eingelesenes Wort in double-Form
     */
    static public double getDouble(String sText)
    {
        double dZahl = 0;
        boolean bOk = false;
        while (bOk == false)
        {
            try
            {
                if (sText != null)
                    System.out.println(sText);
                sEingabe = br.readLine();
                dZahl = Double.parseDouble(sEingabe);
                bOk = true;
            }
            catch (Exception exc)
            {
                if (sEingabe == null)
                    throw new NoSuchElementException("Ende der Eingabe");
                System.out.println("Eingabefehler! Bitte wiederholen.");
            }
        }
        return dZahl;
    }

    /**
     * Do not use. Die private Konstruktormethode zum Verhindern der Instanzen -
     * Bildung von Objekten.
     */
    private Eingabe()
    {
    }
}// Eingabe
