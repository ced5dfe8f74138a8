import input.Eingabe;

/**
 * Kurzes Beispiel zur Klasse Eingabe: fragt nacheinander einen Wert jedes
 * Typs ab und gibt ihn wieder aus.
 */
public class Beispiel
{
    public static void main(String[] args)
    {
        String sName = Eingabe.getString("Wie heissen Sie? ");
        int iAlter = Eingabe.getInt("Wie alt sind Sie? ");
        char cBuchstabe = Eingabe.getChar("Ein Buchstabe: ");
        long lZahl = Eingabe.getLong("Eine lange Zahl: ");
        float fZahl = Eingabe.getFloat("Eine Kommazahl (float): ");
        double dZahl = Eingabe.getDouble("Eine Kommazahl (double):");
        System.out.println("Name: " + sName);
        System.out.println("Alter: " + iAlter);
        System.out.println("Buchstabe: " + cBuchstabe);
        System.out.println("long: " + lZahl);
        System.out.println("float: " + fZahl);
        System.out.println("double: " + dZahl);
    }
}
