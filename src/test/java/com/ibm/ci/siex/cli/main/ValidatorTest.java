/*
 * Checks the option rules of each command by passing a rules-file path and an argument array to
 * Validator and asserting the boolean result. rules() builds paths relative to the working
 * directory, from a folder prefix and the command name. Each test is a table of accepted and
 * rejected argument lists. One test writes its own rules file to try wildcards and value
 * selections. Another points the siex.userhome system property at a temporary folder and puts the
 * old value back.
 */
package com.ibm.ci.siex.cli.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The option rules of the commands, checked by the Validator against the rules files that the
 * command plug-ins ship.
 */
public class ValidatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * For example, "024_sisetdb" and "sisetdb" give
     * 024_sisetdb/com.ibm.ci.siex.cli.sisetdb/rules/sisetdb.xml.
     */
    private static String rules(String part, String command) {
        return part + "/com.ibm.ci.siex.cli." + command + "/rules/" + command + ".xml";
    }

    /**
     * Each check uses a fresh Validator, so no state carries over between calls.
     */
    private static boolean valid(String part, String command, String... in) {
        return new Validator().validate(rules(part, command), in);
    }

    @Test
    public void requiredOptions() {
        // sisetdb rejects an empty option list, but -resetpw alone satisfies it. siinstmaint
        // rejects -disc without -mfile, yet -help passes on its own.
        assertFalse(valid("024_sisetdb", "sisetdb"));
        assertTrue(valid("024_sisetdb", "sisetdb", "-resetpw"));
        assertFalse(valid("018_siinstmaint", "siinstmaint", "-disc", "d"));
        assertTrue(valid("018_siinstmaint", "siinstmaint", "-help"));
        assertTrue(valid("028_siversion", "siversion"));
    }

    @Test
    public void unknownOptionsAndStrayValues() {
        // These are rejected in order: an unknown option, a bare value, a value given to an option
        // that takes none, and -v with -verbose together.
        assertFalse(valid("028_siversion", "siversion", "-x"));
        assertFalse(valid("028_siversion", "siversion", "foo"));
        assertFalse(valid("028_siversion", "siversion", "-short", "x"));
        assertFalse(valid("022_silsprod", "silsprod", "-v", "-verbose"));
        assertTrue(valid("028_siversion", "siversion", "-short"));
    }

    @Test
    public void excludedOptions() {
        // -fixname and -updateversion exclude each other, as do -field and -v. -fixname accepts
        // more than one value.
        assertFalse(valid("020_silsmaint", "silsmaint", "-disc", "d", "-fixname", "a", "-updateversion", "1"));
        assertFalse(valid("022_silsprod", "silsprod", "-field", "a", "-v"));
        assertTrue(valid("020_silsmaint", "silsmaint", "-disc", "d", "-fixname", "a", "b"));
    }

    @Test
    public void dependentOptions() {
        String backup = rules("015_siex", "sibackupdb");
        // validateParameters gives false for -freq without -time and true with both.
        assertFalse(new Validator().validateParameters(backup, new String[] {"-freq", "daily"}));
        assertTrue(new Validator().validateParameters(backup, new String[] {"-time", "10:00:00", "-freq", "daily"}));
        // either -uuid or -disc goes with -featid
        assertFalse(valid("025_siuninstfeat", "siuninstfeat", "-featid", "f1"));
        assertTrue(valid("025_siuninstfeat", "siuninstfeat", "-featid", "f1", "f2", "-disc", "d"));
        // -time and -freq are no longer available, with or without a value
        assertFalse(valid("015_siex", "sibackupdb", "-time", "10:00:00"));
        assertFalse(valid("015_siex", "sibackupdb", "-time"));
        assertTrue(valid("015_siex", "sibackupdb", "-unschd"));
    }

    @Test
    public void valueTypesAndRanges() {
        // Ports 80 and 70000 are out of range and "abc" is not a number, while 50000 passes. -port
        // with no value fails.
        assertFalse(valid("024_sisetdb", "sisetdb", "-port", "80"));
        assertFalse(valid("024_sisetdb", "sisetdb", "-port", "70000"));
        assertFalse(valid("024_sisetdb", "sisetdb", "-port", "abc"));
        assertTrue(valid("024_sisetdb", "sisetdb", "-port", "50000", "-resetpw"));
        assertFalse(valid("024_sisetdb", "sisetdb", "-port"));
        assertFalse(valid("022_silsprod", "silsprod", "-fmt", "pdf"));
        // The -fmt choice is matched regardless of case, so "CSV" passes.
        assertTrue(valid("022_silsprod", "silsprod", "-fmt", "CSV", "-uuid", "u"));
        // -uuid takes one value, and -field rejects the same value given twice.
        assertFalse(valid("022_silsprod", "silsprod", "-uuid", "a", "b"));
        assertFalse(valid("019_silsfeat", "silsfeat", "-disc", "d", "-field", "featid", "featid"));
    }

    @Test
    public void filesMustExist() throws IOException {
        File fix = tmp.newFile("fix1.jar");
        assertTrue(valid("018_siinstmaint", "siinstmaint", "-mfile", fix.getPath(), "-force"));
        // -mfile names a file that must exist.
        assertFalse(valid("018_siinstmaint", "siinstmaint", "-mfile", new File(tmp.getRoot(), "none.jar").getPath()));
    }

    @Test
    public void fileInTheFolderStartedFrom() throws IOException {
        tmp.newFile("fix1.jar");
        String home = System.getProperty("siex.userhome");
        // The relative "./fix1.jar" below is resolved against siex.userhome, so the property is
        // pointed at the folder holding the file.
        System.setProperty("siex.userhome", tmp.getRoot().getPath());
        try {
            assertTrue(valid("018_siinstmaint", "siinstmaint", "-mfile", "." + File.separator + "fix1.jar"));
        } finally {
            // An unset property is cleared rather than set, since System.setProperty rejects a
            // null value.
            if (home == null) {
                System.clearProperty("siex.userhome");
            } else {
                System.setProperty("siex.userhome", home);
            }
        }
    }

    @Test
    public void wildcardsAndSelections() throws IOException {
        // This rules file lets -s take any number of values, accept the "*" wildcard and choose
        // only from a and b.
        File file = tmp.newFile("rules.xml");
        FileWriter out = new FileWriter(file);
        out.write("<validator><command><commandName>x</commandName><commandDisplayMessage>no</commandDisplayMessage></command>"
                + "<parameter><parameterName>-s</parameterName><requiresValue>yes</requiresValue><valueType>string</valueType>"
                + "<valueMultipleAllowed>*</valueMultipleAllowed><valueWildcards>*</valueWildcards>"
                + "<valueSelection>a</valueSelection><valueSelection>b</valueSelection></parameter></validator>");
        out.close();
        assertTrue(new Validator().validate(file.getPath(), new String[] {"-s", "*"}));
        // Selections match regardless of case, so "B" passes, "c" fails, and "a" with "A" fails as
        // the same value twice.
        assertTrue(new Validator().validate(file.getPath(), new String[] {"-s", "a", "B"}));
        assertFalse(new Validator().validate(file.getPath(), new String[] {"-s", "c"}));
        assertFalse(new Validator().validate(file.getPath(), new String[] {"-s", "a", "A"}));
    }

    @Test
    public void everyCommandTakesHelpAndUsage() {
        String[][] commands = { { "015_siex", "sibackupdb" }, { "017_sihelp", "sihelp" },
            { "018_siinstmaint", "siinstmaint" }, { "019_silsfeat", "silsfeat" }, { "020_silsmaint", "silsmaint" },
            { "022_silsprod", "silsprod" }, { "023_sirestoredb", "sirestoredb" }, { "024_sisetdb", "sisetdb" },
            { "025_siuninstfeat", "siuninstfeat" }, { "026_siuninstmaint", "siuninstmaint" },
            { "027_siuninstprod", "siuninstprod" }, { "028_siversion", "siversion" } };
        // 12 commands times 4 help spellings gives 48 checks; the message names the failing pair.
        for (int i = 0; i < commands.length; i++) {
            String[] options = { "-help", "-h", "-?", "-usage" };
            for (int j = 0; j < options.length; j++) {
                assertTrue(commands[i][1] + " " + options[j], valid(commands[i][0], commands[i][1], options[j]));
            }
        }
    }

    @Test
    public void unreadableRulesFileFailsValidation() {
        // A rules file that cannot be read gives false instead of an exception.
        assertFalse(new Validator().validate("no/such/rules.xml", new String[] {"-x"}));
    }
}
