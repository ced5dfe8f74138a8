/*
 * Tests for Eingabe's console readers that swap System.in and System.out for streams the test
 * controls. The static block installs one forwarding stream on System.in that reads from the
 * replaceable field isZeilen, so each test sets its own input through zeilen or amEndeWirft.
 * Before each test System.out is redirected into a buffer, and afterwards it is restored. The
 * tests then compare the captured prompts and error messages character for character, and check
 * that reading past the end of the input throws NoSuchElementException.
 */
package input;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Tests der Klasse Eingabe. Eingabe legt seinen Leser um System.in nur einmal
 * beim Laden der Klasse an, daher wird vorher ein eigener Strom installiert,
 * dem jeder Test seine Zeilen gibt.
 */
class EingabeTest
{
    private static final String NL = System.lineSeparator();
    /**
     * Static so the anonymous stream in the static block can read it; starting empty means any
     * read before a test feeds lines sees end of input.
     */
    private static InputStream isZeilen = InputStream.nullInputStream();

    static
    {
        // A forwarder instead of a fixed stream: replacing isZeilen later changes what the
        // already-installed System.in delivers.
        System.setIn(new InputStream()
        {
            @Override
            public int read() throws IOException
            {
                return isZeilen.read();
            }

            // Bulk reads are forwarded too, so a buffered reader gets chunks from the current
            // source instead of going through the per-byte default.
            @Override
            public int read(byte[] abPuffer, int iStart, int iLaenge)
                    throws IOException
            {
                return isZeilen.read(abPuffer, iStart, iLaenge);
            }
        });
    }

    private PrintStream psAlt;
    private ByteArrayOutputStream baosAusgabe;

    @BeforeEach
    void ausgabeUmlenken()
    {
        psAlt = System.out;
        baosAusgabe = new ByteArrayOutputStream();
        // Autoflush is on, so printed text reaches the buffer without an explicit flush.
        System.setOut(new PrintStream(baosAusgabe, true));
    }

    @AfterEach
    void ausgabeZurueck()
    {
        System.setOut(psAlt);
    }

    /**
     * Gibt dem Strom die Zeilen, die der naechste Aufruf liest.
     */
    private static void zeilen(String... asZeilen)
    {
        // Lines are joined with "\n" and a final "\n" is appended, e.g. zeilen("a", "b") yields
        // "a\nb\n", so the last line is also terminated.
        isZeilen = new ByteArrayInputStream(
                (String.join("\n", asZeilen) + "\n").getBytes());
    }

    private String ausgabe()
    {
        return baosAusgabe.toString();
    }

    /**
     * Am Ende der Eingabe muss der Aufruf werfen. Fragt er stattdessen immer
     * wieder, bricht der Strom nach einigen Leseversuchen den Test ab.
     */
    private static void amEndeWirft(Executable exAufruf)
    {
        // This stream always reports end of input; after ten reads it throws AssertionError, which
        // is not the expected exception type and so fails assertThrows instead of hanging.
        isZeilen = new InputStream()
        {
            private int iVersuche = 0;

            @Override
            public int read()
            {
                if (++iVersuche > 10)
                    throw new AssertionError("Endlosschleife am Ende");
                return -1;
            }
        };
        assertThrows(NoSuchElementException.class, exAufruf);
    }

    @Test
    void getStringGibtZeileZurueck()
    {
        zeilen("Anna Lena", "Bert");
        assertEquals("Anna Lena", Eingabe.getString("Name: "));
        assertEquals("Bert", Eingabe.getString());
        // Only the call with a prompt prints anything, so the whole output is that one prompt.
        assertEquals("Name: ", ausgabe());
    }

    @Test
    void getIntGibtZahlZurueck()
    {
        zeilen("-42", "8");
        assertEquals(-42, Eingabe.getInt("Alter: "));
        assertEquals(8, Eingabe.getInt());
        assertEquals("Alter: ", ausgabe());
        amEndeWirft(() -> Eingabe.getInt());
    }

    @Test
    void getCharGibtZeichenZurueck()
    {
        zeilen("x", "y");
        assertEquals('x', Eingabe.getChar("Zeichen: "));
        assertEquals('y', Eingabe.getChar());
        assertEquals("Zeichen: ", ausgabe());
        amEndeWirft(() -> Eingabe.getChar());
    }

    @Test
    void getLongGibtZahlZurueck()
    {
        zeilen("9000000000", "-1");
        assertEquals(9000000000L, Eingabe.getLong("Lang: "));
        assertEquals(-1L, Eingabe.getLong());
        assertEquals("Lang: ", ausgabe());
        amEndeWirft(() -> Eingabe.getLong());
    }

    @Test
    void getFloatGibtZahlZurueck()
    {
        zeilen("1e3", "0.5");
        assertEquals(1000f, Eingabe.getFloat("Float: "));
        assertEquals(0.5f, Eingabe.getFloat());
        assertEquals("Float: ", ausgabe());
        amEndeWirft(() -> Eingabe.getFloat());
    }

    @Test
    void getDoubleGibtZahlZurueck()
    {
        zeilen("2.25", "-1e-3");
        assertEquals(2.25, Eingabe.getDouble("Double:"));
        assertEquals(-0.001, Eingabe.getDouble());
        // Unlike the other readers, getDouble is expected to end its prompt with a line separator.
        assertEquals("Double:" + NL, ausgabe());
        amEndeWirft(() -> Eingabe.getDouble());
    }

    @Test
    void zahlenWiederholenAufforderungBeiFehleingabe()
    {
        // "vier" is not a number, "42 " has a trailing space, and 2147483648 is Integer.MAX_VALUE
        // + 1. Each should give one error line that repeats the prompt, so three errors come
        // before the final prompt.
        zeilen("vier", "42 ", "2147483648", "7");
        assertEquals(7, Eingabe.getInt("i: "));
        String sFehler = "i: Eingabefehler! Bitte wiederholen!" + NL;
        assertEquals(sFehler + sFehler + sFehler + "i: ", ausgabe());

        // Clearing the buffer means the next comparison sees only getLong's output.
        baosAusgabe.reset();
        zeilen("5L", "5");
        assertEquals(5L, Eingabe.getLong("l: "));
        assertEquals("l: Eingabefehler! Bitte wiederholen." + NL + "l: ",
                ausgabe());

        baosAusgabe.reset();
        zeilen("3,5", "3.5");
        assertEquals(3.5f, Eingabe.getFloat("f: "));
        assertEquals("f: Eingabefehler! Bitte Wiederholen. " + NL + "f: ",
                ausgabe());

        baosAusgabe.reset();
        zeilen("3,5", "3.5");
        assertEquals(3.5, Eingabe.getDouble("d:"));
        // For getDouble, the error message is expected on its own line, between two prompt lines.
        assertEquals("d:" + NL + "Eingabefehler! Bitte wiederholen." + NL
                + "d:" + NL, ausgabe());
    }

    @Test
    void getCharVerlangtGenauEinZeichen()
    {
        // The empty line and "ab" are rejected; a single space counts as one character.
        zeilen("", "ab", " ");
        assertEquals(' ', Eingabe.getChar("c: "));
        String sFehler = "c: Eingabefehler: kein einzelnes Zeichen!" + NL;
        assertEquals(sFehler + sFehler + "c: ", ausgabe());
    }

    @Test
    void getStringGibtNullBeiLeerzeileUndEndeDerEingabe()
    {
        // Both an empty line and end of input are expected to give null, with no output because no
        // prompt is passed.
        zeilen("");
        assertNull(Eingabe.getString());
        isZeilen = InputStream.nullInputStream();
        assertNull(Eingabe.getString());
        assertEquals("", ausgabe());
    }
}
