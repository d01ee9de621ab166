/*
 * Exercises FileVersionRegistry across separate instances that share one server folder. Each
 * instance is tagged with a fix name, and what one saves with saveIni is what the next one reads.
 * fileVersionCompare returns -1 when the recorded level is above the offered baseline, 0 when they
 * are equal, 1 when the offered one is higher, and 2 when the file's time no longer matches its
 * entry.
 */
package com.ibm.tsiem.util.fileversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The compare and update rules of version.ini.
 */
public class FileVersionRegistryTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void fileCompareAgainstEntryGeneralBaselineAndTimeStamp() throws Exception {
		File dir = tmp.newFolder("server");
		File jar = tmp.newFile("a.jar");
		FileVersionRegistry fvr = new FileVersionRegistry(dir.getPath(), "IF1");
		assertEquals("nothing recorded", 1, fvr.fileVersionCompare(jar.getPath(), "5"));
		fvr.updateVersionIni(jar.getPath(), "20");
		// Nothing reaches disk until saveIni, so the IF2 instance would otherwise find no entry.
		assertTrue(fvr.saveIni());

		fvr = new FileVersionRegistry(dir.getPath(), "IF2");
		assertEquals(-1, fvr.fileVersionCompare(jar.getPath(), "19"));
		assertEquals(0, fvr.fileVersionCompare(jar.getPath(), "20"));
		assertEquals(1, fvr.fileVersionCompare(jar.getPath(), "21"));
		jar.setLastModified(jar.lastModified() - 60000);
		// Moving the file's time back by 60 seconds makes it differ from the time recorded with
		// the entry, so 20 against 20 gives 2 instead of 0.
		assertEquals("changed after it was recorded", 2, fvr.fileVersionCompare(jar.getPath(), "20"));
		// baselines are numbers, not text
		assertEquals(-1, fvr.fileVersionCompare(jar.getPath(), "9"));

		// a fix pack's general baseline counts for every file above an older entry
		fvr.updateGeneral("30");
		// The general baseline of 30 lies above the entry of 20, so 25 is lower than what is
		// recorded. b.jar has no entry, and the general baseline alone makes it -1 too.
		assertEquals(-1, fvr.fileVersionCompare(jar.getPath(), "25"));
		assertEquals(-1, fvr.fileVersionCompare(tmp.newFile("b.jar").getPath(), "25"));
	}

	@Test
	public void fixSqlEntriesAndRemovalByFix() throws Exception {
		File dir = tmp.newFolder("server");
		FileVersionRegistry fvr = new FileVersionRegistry(dir.getPath(), "IF1");
		fvr.updateVersionIniFixSQL("lmdb", "2010061500");
		fvr.updateVersionIniFixSQL("gemdb", "7");
		fvr.saveIni();
		fvr = new FileVersionRegistry(dir.getPath(), "IF2");
		fvr.updateVersionIniFixSQL("gemdb", "8");
		fvr.saveIni();

		fvr = new FileVersionRegistry(dir.getPath(), "IF3");
		// The recorded 2010061500 is one above the offered 2010061499, so the result is -1.
		assertEquals(-1, fvr.fileVersionCompareFixSQL("lmdb", "2010061499"));
		assertEquals(0, fvr.fileVersionCompareFixSQL("gemdb", "8"));
		fvr.removeEntriesByUpdateBy("IF1");
		fvr.saveIni();

		fvr = new FileVersionRegistry(dir.getPath(), "IF3");
		assertEquals("the entry of IF1 is gone", 1, fvr.fileVersionCompareFixSQL("lmdb", "2010061499"));
		assertEquals("the entry of IF2 stays", 0, fvr.fileVersionCompareFixSQL("gemdb", "8"));
	}

	@Test
	public void updateGeneralKeepsTheRegistryAsItWasForTheUninstall() throws Exception {
		File dir = tmp.newFolder("server");
		File ini = new File(dir, "version.ini");
		Files.write(ini.toPath(), "General.Baseline=100\n".getBytes());
		FileVersionRegistry fvr = new FileVersionRegistry(dir.getPath(), "FP2");
		fvr.updateGeneral("200");
		fvr.saveIni();
		// updateGeneral saves the text version.ini had before it, as version.ini.FP2, which the
		// fix pack's uninstall puts back.
		assertEquals("General.Baseline=100\n", new String(Files.readAllBytes(new File(dir, "version.ini.FP2").toPath())));
		// The general baseline of 200 also applies to FixSQL entries: lmdb has no entry of its
		// own, so 200 against 200 gives 0.
		assertEquals(0, new FileVersionRegistry(dir.getPath(), "IF9").fileVersionCompareFixSQL("lmdb", "200"));
	}
}
