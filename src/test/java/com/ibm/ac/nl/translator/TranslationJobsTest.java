/*
 * Checks the translator's jobs end to end by handing each job's name and arguments to
 * TranslatorRuntime.call and checking what comes back, either the path of the output written or a
 * reported value. Every translation test writes the same three-line log into a temporary folder
 * through write. It then passes a provider id, saved source settings and a lines-per-page count
 * through translate, and reads the returned file. Each test gets a fresh TemporaryFolder, so files
 * written by one test never reach another. The other tests drive dialog and preference-page jobs
 * and compare the values those jobs report.
 */
package com.ibm.ac.nl.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The translator's jobs, run in the program itself (see TranslatorRuntime): a log file written in
 * English is translated to French through each of the four NL sources.
 */
public class TranslationJobsTest {

    /**
     * Each test defines texts only for the message ids on the first two lines, and the third line
     * carries no id, so a line with no match must come out unchanged, as messageXmlFoldersToText
     * checks for the second and third lines.
     */
    private static final String LOG = "10:00:00 ABCD0001E: Cannot open the file config.\n"
            + "10:00:01 ABCD0002I: The server started.\n"
            + "10:00:02 A line that no source knows.\n";

    /**
     * JUnit makes a new folder before each test and deletes it afterwards, so the fixed names used
     * below never collide across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The path is resolved under the temporary root, and missing parent folders are made so nested
     * bundle paths such as bundles/com/acme work; an existing file is overwritten, with the text
     * stored as UTF-8.
     */
    private File write(String path, String text) throws IOException {
        File file = new File(tmp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Reads the whole file as UTF-8, matching how write stores it, so the accented expected texts
     * compare equal.
     */
    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * TemporaryFolder.newFolder throws if the folder already exists, so each test can call
     * translate only once. The job receives the provider id, the saved settings, the log path, the
     * output folder and the boxed page size, and its result is cast to the path of the written
     * output.
     */
    private String translate(String providerId, String savedInput, int linesPerPage) throws Exception {
        File log = write("server.log", LOG);
        File out = tmp.newFolder("out");
        return (String) TranslatorRuntime.call("Translate", providerId, savedInput, log.getPath(), out.getPath(),
                Integer.valueOf(linesPerPage));
    }

    /**
     * With one line per page the three log lines are split over several pages, so the translated
     * texts are searched in server1.html and server2.html together rather than on a fixed page.
     */
    @Test
    public void localDirectoryBundlesToSplitHtml() throws Exception {
        // The file holds a literal backslash-u sequence, which the properties format decodes into
        // the character when loaded, so it equals the Java escape used in the asserts.
        write("bundles/com/acme/messages_en.properties",
                "E1=Cannot open the file {0}.\nI2=The server started.\n");
        write("bundles/com/acme/messages_fr.properties",
                "E1=Impossible d\\u2019ouvrir le fichier {0}.\nI2=Le serveur a d\\u00e9marr\\u00e9.\n");
        // Saved settings are key=value pairs, each ended by a semicolon: the bundle root folder,
        // then the source and target locales.
        String saved = "nlBundleRootDir=" + new File(tmp.getRoot(), "bundles").getPath()
                + ";nlSourceLocale=en;nlTargetLocale=fr;";

        // The returned path is the index page, and the pages sit beside it in the same folder.
        String index = translate("com.ibm.ac.nl.translator.nlsource.localdir", saved, 1);

        assertEquals("Index.html", new File(index).getName());
        String page1 = read(new File(new File(index).getParentFile(), "server1.html").getPath());
        String page2 = read(new File(new File(index).getParentFile(), "server2.html").getPath());
        assertTrue(read(index).contains("server2.html"));
        assertTrue(page1 + page2, (page1 + page2).contains("Impossible d\u2019ouvrir le fichier config."));
        assertTrue(page1 + page2, (page1 + page2).contains("Le serveur a d\u00e9marr\u00e9."));
    }

    @Test
    public void localDirectoryBundleWithUnderscoreInItsName() throws Exception {
        // The base name server_messages itself holds an underscore, apart from the _en and _fr
        // locale suffixes.
        write("bundles/com/acme/server_messages_en.properties", "E1=Cannot open the file {0}.\n");
        write("bundles/com/acme/server_messages_fr.properties", "E1=Le fichier {0} est introuvable.\n");
        String saved = "nlBundleRootDir=" + new File(tmp.getRoot(), "bundles").getPath()
                + ";nlSourceLocale=en;nlTargetLocale=fr;";

        // With a page size of -1 the returned path is the translated text itself, read directly.
        String text = read(translate("com.ibm.ac.nl.translator.nlsource.localdir", saved, -1));

        assertTrue(text, text.startsWith("10:00:00 ABCD0001E: Le fichier config est introuvable.\n"));
    }

    @Test
    public void messageXmlFoldersToText() throws Exception {
        write("msgxml/en/server.xml", "<messages><message key=\"ABCD0001E\"><text>Cannot open the file {0}.</text>"
                + "<response>Check the file.</response></message></messages>");
        write("msgxml/fr/server.xml", "<messages><message key=\"ABCD0001E\"><text>Le fichier {0} est introuvable.</text>"
                + "<response>Verifiez le fichier.</response></message></messages>");
        String saved = "nlBundleRootDir=" + new File(tmp.getRoot(), "msgxml").getPath()
                + ";nlSourceLocale=en;nlTargetLocale=fr;";

        // Only ABCD0001E is defined in the XML, so the whole expected text shows the other two
        // lines passing through untouched.
        String text = read(translate("com.ibm.ac.info.analyzer.was.msgxml.provider", saved, -1));

        assertEquals("10:00:00 ABCD0001E: Le fichier config est introuvable.\n"
                + "10:00:01 ABCD0002I: The server started.\n"
                + "10:00:02 A line that no source knows.\n", text);
    }

    @Test
    public void textPatternsToHtml() throws Exception {
        // The asserts below expect this saved value's replacement text and help URL in the HTML,
        // and the matched English text gone from it.
        String saved = "Server~server started@serveur en marche@#ffff00@#000000@http://localhost/help@$";

        String html = read(translate("com.ibm.ac.info.analyzer.text.provider", saved, 0));

        assertTrue(html, html.startsWith("<HTML><BODY>"));
        assertTrue(html, html.contains("openURl(this,\"http://localhost/help\")"));
        assertTrue(html, html.contains(">serveur en marche</SPAN>"));
        assertFalse(html, html.contains("server started"));
    }

    @Test
    public void htmlMessageCatalogHighlightsKeys() throws Exception {
        String saved = "Catalog~file:/catalog.htmlAB345MNABCD0001EBND104NAThe file cannot be opened.BND104NA"
                + "#ff0000BND104NA BND104NAKD984LPLIT393US";

        // Page size 0 here, as in textPatternsToHtml, yields HTML output, which the asserts
        // inspect as markup.
        String html = read(translate("com.ibm.ac.info.analyzer.html.provider", saved, 0));

        assertTrue(html, html.contains("showToolTip('The file cannot be opened.')"));
        assertTrue(html, html.contains("color:#ff0000"));
        assertTrue(html, html.contains(">ABCD0001E</SPAN>: Cannot open the file config."));
    }

    @Test
    public void addingSourceWithEmptyFieldsKeepsOkDisabled() throws Exception {
        // The job maps each source type offered by the dialog to whether OK was enabled after
        // choosing it.
        @SuppressWarnings("unchecked")
        Map<String, Boolean> ok = (Map<String, Boolean>) TranslatorRuntime.call("AddSourceWithEmptyFields");

        // Four entries, one per NL source type; none may enable OK while the fields are empty.
        assertEquals(ok.toString(), 4, ok.size());
        assertFalse(ok.toString(), ok.containsValue(Boolean.TRUE));
    }

    @Test
    public void highlighterCriteriaWithSeparatorsReadBackAsStored() throws Exception {
        // One expected line is pattern, replacement and the colour's RGB text; the job stores the
        // criterion twice, so two identical lines must come back, with the characters in pattern
        // and replacement unchanged.
        String one = "Error #[0-9]+!|<b>#1</b>|RGB {255, 0, 0}\n";

        assertEquals(one + one, TranslatorRuntime.call("HighlighterCriteriaStored", "Error #[0-9]+!", "<b>#1</b>"));
    }

    @Test
    public void searchEnginePageInvalidWhileTimeoutIsNotANumber() throws Exception {
        // A timeout that is not a number must make the page invalid, even with a numeric buffer
        // size.
        assertFalse((Boolean) TranslatorRuntime.call("SearchEnginePageValid", "ten", "4096"));
    }

    @Test
    public void preferencePagesRestoreDefaultsThenCancelKeepStoredSettings() throws Exception {
        // The expected line equals the non-default settings the job stores first, so on every page
        // Cancel after Restore Defaults must leave the stored settings as they were.
        for (String page : new String[] { "OutputPreferencePage", "TranslatorPreferencePage",
                "SerachEnginePreferencePage", "PostProcessorPreferencePage" }) {
            assertEquals(page, "html false, 50 lines, preview 7, timeout 5, buffer 99, 1 criteria",
                    TranslatorRuntime.call("PreferencePageDefaultsCancelled", page));
        }
    }
}
