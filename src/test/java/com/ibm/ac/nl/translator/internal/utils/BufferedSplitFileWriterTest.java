/*
 * Checks how the output writer names and fills its files. With a split value of 1 and HTML on, it
 * writes numbered pages plus an Index.html linking them, in a folder named after the input. With
 * -1 it writes a single HTML file, and with HTML off a plain text file under the input's own name.
 * Each test writes and then closes before reading the files back.
 */
package com.ibm.ac.nl.translator.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The output writer: split HTML pages with Index.html, one HTML file, or plain text.
 */
public class BufferedSplitFileWriterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void splitHtmlPagesCarryOpenSpansAndGetAnIndex() throws IOException {
        // The fourth argument turns HTML on; the last one is the output encoding.
        BufferedSplitFileWriter writer = new BufferedSplitFileWriter(new File(tmp.getRoot(), "app.log").getPath(),
                1, 1024, true, "UTF-8");
        writer.write("one\n<SPAN style=\"color:#ff0000\">two\nthree</SPAN>\nfour\n");
        writer.close();

        // For split output, getFilePath gives the Index.html inside a new folder whose name starts
        // with app_.
        File index = new File(writer.getFilePath());
        File folder = index.getParentFile();
        assertEquals("Index.html", index.getName());
        assertTrue(folder.getName().startsWith("app_"));
        // a page ends after its second line break; the span open there is closed and opened again
        String page1 = read(new File(folder, "app1.html"));
        assertTrue(page1, page1.contains("one<br />\n<SPAN style=\"color:#ff0000\">two<br /></SPAN><hr />"));
        String page2 = read(new File(folder, "app2.html"));
        // Page 2 reopens the same span before three, so the colour carries across the page break.
        assertTrue(page2, page2.contains("<hr />\n<SPAN style=\"color:#ff0000\">\nthree</SPAN><br />\nfour<br />"));
        String indexText = read(index);
        assertTrue(indexText, indexText.contains("<a href='app1.html'>") && indexText.contains("<a href='app2.html'>"));
    }

    @Test
    public void closingSpanWithoutOpeningIsWritten() throws IOException {
        BufferedSplitFileWriter writer = new BufferedSplitFileWriter(new File(tmp.getRoot(), "app.log").getPath(),
                1, 1024, true, "UTF-8");
        writer.write("one</SPAN>\ntwo\n");
        writer.close();

        String page1 = read(new File(new File(writer.getFilePath()).getParentFile(), "app1.html"));
        // A closing span with no opening one is written through as it is.
        assertTrue(page1, page1.contains("one</SPAN><br />\ntwo<br />"));
    }

    @Test
    public void unsplitHtmlIsOneFileWithLineBreaks() throws IOException {
        BufferedSplitFileWriter writer = new BufferedSplitFileWriter(new File(tmp.getRoot(), "app.log").getPath(),
                -1, 1024, true, "UTF-8");
        writer.write("\u00e9t\u00e9\nfin\n");
        writer.close();

        // Unsplit HTML swaps the .log extension for .html in the same folder.
        assertEquals(new File(tmp.getRoot(), "app.html").getPath(), writer.getFilePath());
        // Each line break becomes a br tag with no newline left after it, and é comes back intact
        // through UTF-8.
        assertEquals("<HTML><BODY>\u00e9t\u00e9<br />fin<br /></BODY></HTML>", read(new File(writer.getFilePath())));
    }

    @Test
    public void textKeepsTheInputName() throws IOException {
        BufferedSplitFileWriter writer = new BufferedSplitFileWriter(new File(tmp.getRoot(), "app.log").getPath(),
                -1, 1024, false, "UTF-16");
        writer.write("a\nb\n");
        writer.close();

        // With HTML off the file keeps the name app.log, and it is read back in the UTF-16
        // encoding it was written in.
        assertEquals("a\nb\n", new String(Files.readAllBytes(new File(tmp.getRoot(), "app.log").toPath()),
                StandardCharsets.UTF_16));
    }
}
